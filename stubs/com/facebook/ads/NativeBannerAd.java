// Stand-in for the ad network's SDK (an ad service, not rebuilt here): only the type is used.
package com.facebook.ads;

public class NativeBannerAd {
}
