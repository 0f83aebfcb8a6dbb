/*
 * Holds a JSON mapper, an HTTP client and the branding config use case, all passed in at
 * construction; it creates none of them itself.
 */
package com.tortevo.mobile.container.load.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;

import okhttp3.OkHttpClient;

/**
 * Client of the brand's branding configuration on the server.
 */
public class BrandingConfigClient {

    private final ObjectMapper mapper;
    /**
     * How this client authorizes requests is decided by whoever builds it and passes it in.
     */
    private final OkHttpClient authorizableHttpClient;
    private final IBrandingConfigUseCase brandingConfigUseCase;

    public BrandingConfigClient(ObjectMapper mapper, OkHttpClient authorizableHttpClient, IBrandingConfigUseCase brandingConfigUseCase) {
        this.mapper = mapper;
        this.authorizableHttpClient = authorizableHttpClient;
        this.brandingConfigUseCase = brandingConfigUseCase;
    }
}
