/*
 * Receives native-ad events from the SDK, as registered by AppodealMgr.init, and writes each to
 * the log under the tag "========". Unlike the banner, interstitial and rewarded handlers, it
 * sends nothing to the JavaScript side.
 */
package org.cocos2dx.javascript.appodeal;

import android.util.Log;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;

import org.cocos2dx.javascript.AppActivity;

public class AppodealNativeCallbacks implements NativeCallbacks {
    private final AppActivity mActivity;
    AppodealNativeCallbacks(AppActivity appActivity) {
        mActivity = appActivity;
    }

    @Override
    public void onNativeLoaded() {
        Log.d("========", "onNativeLoaded");
    }

    @Override
    public void onNativeFailedToLoad() {
        Log.d("========", "onNativeFailedToLoad");
    }

    @Override
    public void onNativeShown(NativeAd nativeAd) {
        Log.d("========", "onNativeShown");
    }

    /**
     * Shown and clicked receive the ad object, but only the event name is logged.
     */
    @Override
    public void onNativeClicked(NativeAd nativeAd) {
        Log.d("========", "onNativeClicked");
    }

    @Override
    public void onNativeExpired() {
        Log.d("========", "onNativeExpired");
    }
}
