/*
 * Wraps one interstitial ad that starts loading when constructed and reloads right after every
 * show, reusing one prebuilt request for all loads.
 */
package com.welbezo.makemeold;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GoogleAd {

    private InterstitialAd interstitial;
    AdRequest adRequest = new AdRequest.Builder()
            .build();

    public GoogleAd(Context context) {
        // Create an ad.
        interstitial = new InterstitialAd(context);
        // The ad unit id comes from a string resource and is set before the first load.
        interstitial.setAdUnitId(context.getString(R.string.ad_unit_id));

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

    }


    public void loadInterstitial() {
            interstitial.loadAd(adRequest);
    }


    public void displayInterstitial() {
            interstitial.show();

             // Starts the next load at once, so a later displayInterstitial call has a new ad to
             // show.
             loadInterstitial();
    }
}
