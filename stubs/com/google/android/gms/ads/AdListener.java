// Stand-in for the ads SDK (com.google.android.gms:play-services-ads), which no registry serves:
// the callback that an AdView calls once its ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
