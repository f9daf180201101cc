/*
 * Stand-in for the ads service's internal helper that the app calls to run code on the main
 * thread: it posts the task to the main looper.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

public class zzahn {

    public static void runOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
