// Stand-in for the ad network's SDK (an ad service, not rebuilt here): no ad is ever loaded, so
// isAdLoaded() is always false and show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /**
     * Always false here, unlike the SDK after loading.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
