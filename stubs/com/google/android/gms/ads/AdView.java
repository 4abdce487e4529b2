// Stand-in for the ads SDK's banner view (no ad service is reachable here): a plain strip that
// shows where the banner sits once a banner is requested.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only paints the strip light grey, whereas the real AdView fetches and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
    }
}
