/*
 * Wraps the Appodeal SDK behind static calls for the game's script layer. instance must run first,
 * because only the constructor stores the activity that init, show, cache and hide pass to the
 * SDK. init then starts the SDK and registers the four handler classes that relay ad events. Each
 * type argument goes to the SDK unchanged.
 */
package org.cocos2dx.javascript.appodeal;

import android.util.Log;

import com.appodeal.ads.Appodeal;

import org.cocos2dx.javascript.AppActivity;

public class AppodealMgr {
    /**
     * Created once; later instance calls return this object and ignore their activity argument.
     */
    private static AppodealMgr mAppodeal = null;
    private static AppActivity mAppActivity;


    /**
     * 单例，获取实例
     */
    public static AppodealMgr instance(AppActivity activity) {
        if (mAppodeal == null) {
            mAppodeal = new AppodealMgr(activity);
        }
        return mAppodeal;
    }

    AppodealMgr(AppActivity appActivity) {
        mAppActivity = appActivity;
    }


    /**
     * Needs instance to have run already, or mAppActivity is still null when passed to the SDK.
     */
    public static void init(String appKey) {

        Log.d("========","====start====");
        Appodeal.initialize(mAppActivity, appKey, 135);
        Appodeal.setInterstitialCallbacks(new InterstitialCallbackHandler(mAppActivity));
        Appodeal.setBannerCallbacks(new BannerCallbackHandler(mAppActivity));
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbackHandler(mAppActivity));
        Appodeal.setNativeCallbacks(new AppodealNativeCallbacks(mAppActivity));
        Log.d("========","====start=2===");

    }

    public static void show(int type){
        Appodeal.show(mAppActivity,type);
    }

    public static boolean isLoaded(int Type){
        if (Appodeal.isLoaded(Type)){
            return true;
        }else {
            return false;
        }

    }

    public static void cache(int type){
        Appodeal.cache(mAppActivity, type);
    }

    public static  void hide(int type){
        Appodeal.hide(mAppActivity, type);
    }

    public static void destroy(int type){
        Appodeal.destroy(type);
    }
}
