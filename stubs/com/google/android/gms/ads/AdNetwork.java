package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Shared by the stand-ins for the Google and Facebook ad SDKs, which reach no ad network: a load
 * succeeds, on the main looper, only while the device has a connected network.
 */
public final class AdNetwork {

    public static void load(Context context, Runnable loaded, Runnable failed) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(networkInfo != null && networkInfo.isConnected() ? loaded : failed);
    }
}
