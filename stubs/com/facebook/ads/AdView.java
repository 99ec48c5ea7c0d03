// Stand-in for the ad network's SDK (an ad service, not rebuilt here): a banner view that never
// loads an ad, so it stays hidden.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setVisibility(GONE);
    }

    /**
     * Requests nothing here, unlike the SDK's loadAd.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
