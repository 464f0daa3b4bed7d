/*
 * Relays banner events from the ad SDK to the game's JavaScript by calling the global function
 * BannerCB with one event name: FailedToLoad, Shown, Clicked or Expired. Each handler logs first,
 * then posts the call through the activity to the GL thread, where cocos2d-x runs the script
 * engine. Loaded events are only logged.
 */
package org.cocos2dx.javascript.appodeal;

import android.util.Log;

import com.appodeal.ads.BannerCallbacks;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 该插件回调接口
 */

class BannerCallbackHandler implements BannerCallbacks {
    private final AppActivity activity;
    BannerCallbackHandler(AppActivity appActivity) {
        activity = appActivity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        // Height and precache flag are logged only; for example, height 50 and false give
        // "onBannerLoaded, 50dp, isPrecache: false".
        Log.d("========", String.format("onBannerLoaded, %sdp, isPrecache: %s", height, isPrecache));
    }

    @Override
    public void onBannerFailedToLoad() {
        Log.d("========", "onBannerFailedToLoad");

        // evalString is queued on the GL thread, where cocos2d-x runs the script engine, because
        // the SDK callback may arrive on another thread.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("BannerCB(\"FailedToLoad\")");
            }
        });
    }

    @Override
    public void onBannerShown() {
        Log.d("========", "onBannerShown");

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("BannerCB(\"Shown\")");
            }
        });
    }

    @Override
    public void onBannerClicked() {
        Log.d("========", "onBannerClicked");
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("BannerCB(\"Clicked\")");
            }
        });
    }

    @Override
    public void onBannerExpired() {
        Log.d("========", "onBannerExpired");

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("BannerCB(\"Expired\")");
            }
        });
    }
}
