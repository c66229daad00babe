/* Stand-in for the Google Mobile Ads SDK: no network; showing an ad logs it. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Fetches nothing, unlike the SDK, which requests an ad over the network.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
        Log.i("InterstitialAd", "shown: " + adUnitId);
    }
}
