package com.dralalin.futbolmatik;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads an interstitial and lets it be shown no more often than once per MIN_INTERVAL_MS. The time
 * of the last one shown is kept for the whole app, not per screen.
 */
public class AdsTimer {
    static final long MIN_INTERVAL_MS = 60 * 1000;
    // Starts one interval back, so the first interstitial need not wait.
    static long lastShownAt = -MIN_INTERVAL_MS;
    private final InterstitialAd interstitialAd;

    public AdsTimer(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isAdReadyToShow() {
        return interstitialAd.isLoaded()
                && SystemClock.elapsedRealtime() - lastShownAt >= MIN_INTERVAL_MS;
    }

    /** Shows the loaded interstitial, starts the interval again and loads the next one. */
    public void showInterstitial() {
        interstitialAd.show();
        lastShownAt = SystemClock.elapsedRealtime();
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
