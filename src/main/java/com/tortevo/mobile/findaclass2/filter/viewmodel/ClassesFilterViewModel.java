/*
 * Immutable state of the filter screen, built through its Builder. The private constructor makes
 * builder() the only way to get an instance.
 */
package com.tortevo.mobile.findaclass2.filter.viewmodel;

/**
 * The filter screen's state: whether the Apply button shows.
 */
public final class ClassesFilterViewModel {

    private final boolean displayApplyBtn;

    private ClassesFilterViewModel(boolean displayApplyBtn) {
        this.displayApplyBtn = displayApplyBtn;
    }

    public boolean displayApplyBtn() {
        return displayApplyBtn;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * A primitive that defaults to false, so a Builder whose displayApplyBtn is never called
         * yields a model that hides Apply.
         */
        private boolean displayApplyBtn;

        public Builder displayApplyBtn(boolean displayApplyBtn) {
            this.displayApplyBtn = displayApplyBtn;
            return this;
        }

        public ClassesFilterViewModel build() {
            return new ClassesFilterViewModel(displayApplyBtn);
        }
    }
}
