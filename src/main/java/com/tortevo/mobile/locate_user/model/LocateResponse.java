/*
 * Holds a look-up answer: a Data with the users' ids and an Auth with a secret and a token. It is
 * carried through a Parcel. writeToParcel flattens it into the user-id array, then the secret,
 * then the token. CREATOR reads them back in the same order and rebuilds each User from its id.
 */
package com.tortevo.mobile.locate_user.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The server's answer to a look-up by email: the members found and the key to go on with.
 */
public class LocateResponse implements Parcelable {

    public static class User {
        private final String id;

        public User(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static class Data {
        private final User[] users;

        public Data(User[] users) {
            this.users = users;
        }

        public User[] getUsers() {
            return users;
        }
    }

    public static class Auth {
        private final String secret;
        private final String token;

        public Auth(String secret, String token) {
            this.secret = secret;
            this.token = token;
        }

        public String getSecret() {
            return secret;
        }

        public String getToken() {
            return token;
        }
    }

    private final Data data;
    private final Auth auth;

    public LocateResponse(Data data, Auth auth) {
        this.data = data;
        this.auth = auth;
    }

    public Data getData() {
        return data;
    }

    public Auth getAuth() {
        return auth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the user ids are written. data, its users array and auth must be non-null, because
        // each is read directly.
        String[] ids = new String[data.users.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = data.users[i].id;
        }
        dest.writeStringArray(ids);
        dest.writeString(auth.secret);
        dest.writeString(auth.token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocateResponse> CREATOR = new Creator<LocateResponse>() {
        @Override
        public LocateResponse createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order: the id array first, then the secret, then
            // the token.
            String[] ids = in.createStringArray();
            User[] users = new User[ids.length];
            for (int i = 0; i < ids.length; i++) {
                users[i] = new User(ids[i]);
            }
            // Java evaluates arguments left to right, so the first readString yields the secret
            // and the second the token, matching the write order.
            return new LocateResponse(new Data(users), new Auth(in.readString(), in.readString()));
        }

        @Override
        public LocateResponse[] newArray(int size) {
            return new LocateResponse[size];
        }
    };
}
