package com.tortevo.mobile.container.load.usecase;

public interface IBrandingConfigUseCase {

    /**
     * The package of the brand's own app that the container app hands over to, if any.
     */
    String getDynamicTransitionPackageName();
}
