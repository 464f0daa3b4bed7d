/*
 * Relays rewarded-video events from the ad SDK to the game's JavaScript as calls to the global
 * RewardedVideoCB with three strings: the event name and two values. Only Finished and Closed fill
 * those values; the other events pass "0","0", so the script always receives three arguments.
 * Finished and Closed first store their data in static fields, and the queued GL-thread Runnable
 * reads those fields when it runs rather than the method parameters.
 */
package org.cocos2dx.javascript.appodeal;

import android.util.Log;

import com.appodeal.ads.RewardedVideoCallbacks;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class RewardedVideoCallbackHandler implements RewardedVideoCallbacks {
    private final AppActivity activity;
    /**
     * Hold the last reward amount and type from onRewardedVideoFinished and the finished flag from
     * onRewardedVideoClosed; being public and static, they stay readable after the handler
     * returns.
     */
    public static double rewardAmount;
    public static String rewardType = "";
    public static boolean rewardFinished;

    RewardedVideoCallbackHandler(AppActivity appActivity) {
        activity = appActivity;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
        Log.d("========", String.format("onRewardedVideoLoaded, isPrecache: %s", isPrecache));
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
        Log.d("========", "onRewardedVideoFailedToLoad");


        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("RewardedVideoCB(\"FailedToLoad\",\"0\",\"0\")");
            }
        });
    }

    @Override
    public void onRewardedVideoShown() {
        Log.d("========", "onRewardedVideoShown");

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("RewardedVideoCB(\"Shown\",\"0\",\"0\")");
            }
        });
    }

    // 表示发生了激励行为，获得了奖励
    @Override
    public void onRewardedVideoFinished(final double amount, final String reward) {

        rewardAmount = amount;
        rewardType = reward;
        Log.d("========", String.format("onRewardedVideoFinished. Reward: %.2f %s", amount, reward));

        // 在GL线程中执行javascript回调
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // With amount 10.0 and reward "coins", %s gives
                // RewardedVideoCB("Finished","10.0","coins"); the amount keeps Java's text form
                // for a double.
                Cocos2dxJavascriptJavaBridge.evalString(String.format("RewardedVideoCB(\"Finished\",\"%s\",\"%s\")",
                        rewardAmount,
                        rewardType));
            }
        });
    }

    @Override
    public void onRewardedVideoClosed(final boolean finished){

        rewardFinished = finished;
        Log.d("========", String.format("onRewardedVideoClosed, finished: %s", finished));

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The boolean is formatted as text, so finished true gives
                // RewardedVideoCB("Closed","true","0"); the third slot is fixed at "0".
                Cocos2dxJavascriptJavaBridge.evalString(String.format("RewardedVideoCB(\"Closed\",\"%s\",\"%s\")", rewardFinished,"0"));
            }
        });

    }

    @Override
    public void onRewardedVideoExpired() {
        Log.d("========", "onRewardedVideoExpired");


        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("RewardedVideoCB(\"Expired\",\"0\",\"0\")");
            }
        });
    }
}
