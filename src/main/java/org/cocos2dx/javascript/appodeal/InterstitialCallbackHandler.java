/*
 * Relays interstitial events from the ad SDK to the game's JavaScript as calls to the global
 * InterstitialCB with one string: FailedToLoad, Shown, Clicked, Closed or Expired. Each method
 * logs the event, then queues the evalString call on the GL thread through the activity, so the
 * script engine is used only from its own thread. A successful load is logged but not forwarded;
 * readiness can be checked with AppodealMgr.isLoaded.
 */
package org.cocos2dx.javascript.appodeal;

import android.util.Log;

import com.appodeal.ads.InterstitialCallbacks;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class InterstitialCallbackHandler implements InterstitialCallbacks {
    private final AppActivity activity;
    InterstitialCallbackHandler(AppActivity appActivity) {
        activity = appActivity;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // isPrecache is logged as true or false, as in "onInterstitialLoaded, isPrecache: true".
        Log.d("========", String.format("onInterstitialLoaded, isPrecache: %s", isPrecache));
    }

    @Override
    public void onInterstitialFailedToLoad() {
        Log.d("========", "onInterstitialFailedToLoad");

        // A failed load is forwarded so the script can react; nothing here retries the load.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("InterstitialCB(\"FailedToLoad\")");
            }
        });
    }

    @Override
    public void onInterstitialShown() {
        Log.d("========", "onInterstitialShown");

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("InterstitialCB(\"Shown\")");
            }
        });
    }

    @Override
    public void onInterstitialClicked() {
        Log.d("========", "onInterstitialClicked");

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("InterstitialCB(\"Clicked\")");
            }
        });
    }

    // 退出插页广告
    @Override
    public void onInterstitialClosed() {
        Log.d("========", "onInterstitialClosed");

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The event string is literal JavaScript, so the quotes are escaped to produce
                // InterstitialCB("Closed").
                Cocos2dxJavascriptJavaBridge.evalString("InterstitialCB(\"Closed\")");
            }
        });
    }

    @Override
    public void onInterstitialExpired() {
        Log.d("========", "onInterstitialExpired");

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("InterstitialCB(\"Expired\")");
            }
        });
    }
}
