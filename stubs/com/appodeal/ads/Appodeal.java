// Stand-in for the Appodeal ad SDK: no network and no real ads. It keeps which ad types were
// initialized, which are loaded and whether the banner is up, and reports that to the callbacks.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;
    public static final int NATIVE = 512;
    private static final int[] TYPES = {INTERSTITIAL, BANNER, REWARDED_VIDEO, NATIVE};
    private static final int BANNER_HEIGHT = 50;

    private static int initialized;
    private static int loaded;
    private static boolean bannerUp;
    private static InterstitialCallbacks interstitialCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static NativeCallbacks nativeCallbacks;

    /**
     * activity and appKey are ignored and the types are only recorded, whereas the real SDK uses
     * the key to start its ad networks.
     */
    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialized |= adTypes;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    /** Loads each named type that was initialized; the others fail to load. */
    public static void cache(Activity activity, int adTypes) {
        for (int type : TYPES) {
            if (!names(adTypes, type)) {
                continue;
            }
            boolean ok = names(initialized, type);
            if (ok) {
                loaded |= type;
            }
            if (type == INTERSTITIAL && interstitialCallbacks != null) {
                // Callbacks fire here, inside cache and before it returns, while the real SDK
                // loads over the network and reports later.
                if (ok) interstitialCallbacks.onInterstitialLoaded(false);
                else interstitialCallbacks.onInterstitialFailedToLoad();
            } else if (type == BANNER && bannerCallbacks != null) {
                if (ok) bannerCallbacks.onBannerLoaded(BANNER_HEIGHT, false);
                else bannerCallbacks.onBannerFailedToLoad();
            } else if (type == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                if (ok) rewardedVideoCallbacks.onRewardedVideoLoaded(false);
                else rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            } else if (type == NATIVE && nativeCallbacks != null) {
                if (ok) nativeCallbacks.onNativeLoaded();
                else nativeCallbacks.onNativeFailedToLoad();
            }
        }
    }

    public static boolean isLoaded(int adTypes) {
        for (int type : TYPES) {
            if (names(adTypes, type) && names(loaded, type)) {
                return true;
            }
        }
        return false;
    }

    /** Shows loaded ads: an interstitial or rewarded video is used up, a banner stays up until hidden. */
    public static void show(Activity activity, int adTypes) {
        // show returns nothing in this stub, unlike the real SDK's show, which returns whether an
        // ad was shown.
        if (names(adTypes, INTERSTITIAL) && names(loaded, INTERSTITIAL)) {
            loaded &= ~INTERSTITIAL;
            if (interstitialCallbacks != null) interstitialCallbacks.onInterstitialShown();
        }
        if (names(adTypes, BANNER) && names(loaded, BANNER) && !bannerUp) {
            bannerUp = true;
            if (bannerCallbacks != null) bannerCallbacks.onBannerShown();
        }
        if (names(adTypes, REWARDED_VIDEO) && names(loaded, REWARDED_VIDEO)) {
            loaded &= ~REWARDED_VIDEO;
            if (rewardedVideoCallbacks != null) rewardedVideoCallbacks.onRewardedVideoShown();
        }
    }

    public static void hide(Activity activity, int adTypes) {
        if (names(adTypes, BANNER)) {
            bannerUp = false;
        }
    }

    public static void destroy(int adTypes) {
        hide(null, adTypes);
        loaded &= ~adTypes;
    }

    private static boolean names(int adTypes, int type) {
        return (adTypes & type) == type;
    }
}
