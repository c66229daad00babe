/* Stand-in for the Google Mobile Ads SDK: no network; showing a loaded ad logs it. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public void show() {
        if (loaded) {
            Log.i("InterstitialAd", "shown: " + adUnitId);
            loaded = false;
        }
    }
}
