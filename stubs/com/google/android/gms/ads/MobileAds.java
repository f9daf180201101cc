/*
 * Stand-in for the mobile ads service's entry point, which is not rebuilt here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        Log.i("Ads", "initialized for " + applicationId);
    }
}
