package com.tortevo.mobile.core.util;

import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * A null NetworkInfo means there is no active network.
     */
    public static boolean isConnectedToNetwork(NetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isConnected();
    }
}
