/*
 * Downloads the companies of one chain as JSON with a GET request and saves each one through
 * CompanyStorageDAO. The chain alias fills the path template and includeHidden goes as a query
 * parameter. Equality and hash use both constructor values, so two tasks for the same chain and
 * flag count as the same task.
 */
package com.tortevo.mobile.core.task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import java.util.List;
import java.util.Objects;

/**
 * Fetches the clubs of a chain from the server and stores them.
 */
public class UpdateCompaniesTask implements DependantTask {

    static final String PATH_COMPANIES = "/np/chain/%s/companies";
    /**
     * 60 * 60 * 1000 = 3,600,000, which is one hour when read as milliseconds.
     */
    static final long SKIP_PERIOD = 60 * 60 * 1000;

    private final String chainAlias;
    private final boolean includeHidden;

    public UpdateCompaniesTask(String chainAlias, boolean includeHidden) {
        this.chainAlias = chainAlias;
        this.includeHidden = includeHidden;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ApplicationComponent component = TortevoApplication.getComponent();
        // The response is verified before its body is read; an exception from the call leaves
        // execute before the DAO is made, so nothing is saved.
        String body = new Call(component.okHttpClient()).acceptJson().url(TortevoUrl.withPathParameters(PATH_COMPANIES, chainAlias))
                .param("includeHidden", String.valueOf(includeHidden)).executeGet().verify().getBody();
        CompanyStorageDAO dao = new CompanyStorageDAO(app);
        // The JSON is read as a list of Company; an empty list saves nothing.
        for (Company company : component.objectMapper().readValue(body, new TypeReference<List<Company>>() {})) {
            dao.save(company);
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return SKIP_PERIOD;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UpdateCompaniesTask && Objects.equals(chainAlias, ((UpdateCompaniesTask) o).chainAlias)
                && includeHidden == ((UpdateCompaniesTask) o).includeHidden;
    }

    @Override
    public int hashCode() {
        return Objects.hash(chainAlias, includeHidden);
    }
}
