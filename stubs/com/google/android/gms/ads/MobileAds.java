// Stand-in for the ads SDK's entry point (no ad service is reachable here): initialising
// completes at once and reports so to the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * This calls back at once on the caller's thread, whereas the real SDK reports completion
     * later.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
