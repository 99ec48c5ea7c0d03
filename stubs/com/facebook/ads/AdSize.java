// Stand-in for the ad network's SDK (an ad service, not rebuilt here): nothing is served or shown.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_90
}
