/*
 * Defines the arguments the confirm-email screen needs: an email, a user id, a secret and a token.
 * They are gathered through a fluent Builder and frozen into final fields.
 */
package com.tortevo.mobile.locate_user.presenter;

/**
 * Presenter of the confirm-email screen.
 */
public class ConfirmEmailPresenter {

    public static class Arguments {
        public final String email;
        public final String id;
        public final String secret;
        public final String token;

        /**
         * The constructor is private, so Arguments are made only through Builder.build. Each field
         * copies the builder's value at that moment, and fields never set stay null.
         */
        private Arguments(Builder builder) {
            email = builder.email;
            id = builder.id;
            secret = builder.secret;
            token = builder.token;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private String email;
            private String id;
            private String secret;
            private String token;

            public Builder email(String email) {
                this.email = email;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder secret(String secret) {
                this.secret = secret;
                return this;
            }

            public Builder token(String token) {
                this.token = token;
                return this;
            }

            /**
             * Each call makes a new Arguments, so later changes to the builder do not affect
             * instances already built.
             */
            public Arguments build() {
                return new Arguments(this);
            }
        }
    }
}
