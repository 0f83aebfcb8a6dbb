/*
 * Carries one flag to the locate-by-email screen, hasLocateFlows. The static builder method
 * returns a finished Arguments holding that flag rather than a builder.
 */
package com.tortevo.mobile.locate_user.presenter;

/**
 * Presenter of the locate-by-email screen.
 */
public class LocateByEmailPresenter {

    public static class Arguments {
        private final boolean hasLocateFlows;

        private Arguments(boolean hasLocateFlows) {
            this.hasLocateFlows = hasLocateFlows;
        }

        public static Arguments builder(boolean hasLocateFlows) {
            return new Arguments(hasLocateFlows);
        }

        public boolean hasLocateFlows() {
            return hasLocateFlows;
        }
    }
}
