// Stand-in for the Appodeal ad SDK's native ad.
package com.appodeal.ads;

/**
 * No members here, unlike the SDK's NativeAd, which exposes the ad's content.
 */
public interface NativeAd {
}
