package com.tortevo.mobile.dynamic_features.model;

import com.tortevo.mobile.core.model.UserNameType;

import java.util.List;

/**
 * The brand's sign-up and sign-in flow settings.
 */
public interface IStandardizedFlowConfig {

    /**
     * The flows that can look a member up by email; empty when the brand has none.
     */
    List<String> locateFlows();

    UserNameType userNameType();
}
