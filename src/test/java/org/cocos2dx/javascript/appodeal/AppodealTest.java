/*
 * Runs AppodealMgr under Robolectric against the Appodeal and Cocos2d-x stubs. From the Android
 * log it reads back the scripts the ad callbacks send to the game and the messages they only log
 * under the tag "========". Each callback handler is also driven directly to check which events
 * become scripts.
 */
package org.cocos2dx.javascript.appodeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appodeal.ads.Appodeal;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppodealTest {
    private AppActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppodealMgr.init("app-key");
        // The Appodeal stub keeps its state in static fields, so it is reset here. Hiding lowers
        // the banner, and 135 is 3 + 4 + 128, the interstitial, banner and rewarded video flags,
        // which destroy unloads. Native, 512, is never loaded in these tests.
        AppodealMgr.hide(Appodeal.BANNER);
        AppodealMgr.destroy(135);
        // Cleared last, so log entries from startup and the reset don't reach the assertions.
        ShadowLog.clear();
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * In order, each script passed to evalString, which the bridge stub writes to the log under
     * its TAG.
     */
    private static List<String> scripts() {
        return logged(Cocos2dxJavascriptJavaBridge.TAG);
    }

    private static List<String> logged() {
        return logged("========");
    }

    /**
     * The interstitial's Loaded event only logs, so its show gives the sole script. Native caching
     * fails because init did not initialize native, and the logged failure shows the native
     * callbacks were set too.
     */
    @Test
    public void initRegistersEveryHandler() {
        AppodealMgr.cache(Appodeal.INTERSTITIAL);
        AppodealMgr.show(Appodeal.INTERSTITIAL);
        AppodealMgr.cache(Appodeal.NATIVE);

        assertEquals(List.of("InterstitialCB(\"Shown\")"), scripts());
        assertTrue(logged().contains("onNativeFailedToLoad"));
    }

    /**
     * Starts false because setup's destroy cleared the flag, and turns true only if init
     * initialized rewarded video in the stub.
     */
    @Test
    public void cacheLoadsAnAd() {
        assertFalse(AppodealMgr.isLoaded(Appodeal.REWARDED_VIDEO));
        AppodealMgr.cache(Appodeal.REWARDED_VIDEO);
        assertTrue(AppodealMgr.isLoaded(Appodeal.REWARDED_VIDEO));
    }

    /**
     * Traced through the stub: the second interstitial show finds the flag already cleared. The
     * second banner show is skipped while the banner is up, and after hide the still-loaded banner
     * shows again. Destroy unloads the rewarded video, so its show emits nothing.
     */
    @Test
    public void showUsesUpInterstitialsHideLetsTheBannerShowAgainDestroyDropsAds() {
        AppodealMgr.cache(Appodeal.INTERSTITIAL);
        AppodealMgr.show(Appodeal.INTERSTITIAL);
        AppodealMgr.show(Appodeal.INTERSTITIAL);
        assertFalse(AppodealMgr.isLoaded(Appodeal.INTERSTITIAL));

        AppodealMgr.cache(Appodeal.BANNER);
        AppodealMgr.show(Appodeal.BANNER);
        AppodealMgr.show(Appodeal.BANNER);
        AppodealMgr.hide(Appodeal.BANNER);
        AppodealMgr.show(Appodeal.BANNER);

        AppodealMgr.cache(Appodeal.REWARDED_VIDEO);
        AppodealMgr.destroy(Appodeal.REWARDED_VIDEO);
        assertFalse(AppodealMgr.isLoaded(Appodeal.REWARDED_VIDEO));
        AppodealMgr.show(Appodeal.REWARDED_VIDEO);

        assertEquals(List.of("InterstitialCB(\"Shown\")", "BannerCB(\"Shown\")", "BannerCB(\"Shown\")"), scripts());
    }

    @Test
    public void bannerEventsReachScriptsButLoadingIsOnlyLogged() {
        BannerCallbackHandler handler = new BannerCallbackHandler(activity);
        handler.onBannerLoaded(50, false);
        handler.onBannerFailedToLoad();
        handler.onBannerShown();
        handler.onBannerClicked();
        handler.onBannerExpired();

        assertEquals(List.of("BannerCB(\"FailedToLoad\")", "BannerCB(\"Shown\")", "BannerCB(\"Clicked\")",
                "BannerCB(\"Expired\")"), scripts());
        assertTrue(logged().contains("onBannerLoaded, 50dp, isPrecache: false"));
    }

    @Test
    public void interstitialEventsReachScriptsButLoadingIsOnlyLogged() {
        InterstitialCallbackHandler handler = new InterstitialCallbackHandler(activity);
        handler.onInterstitialLoaded(true);
        handler.onInterstitialFailedToLoad();
        handler.onInterstitialShown();
        handler.onInterstitialClicked();
        handler.onInterstitialClosed();
        handler.onInterstitialExpired();

        assertEquals(List.of("InterstitialCB(\"FailedToLoad\")", "InterstitialCB(\"Shown\")",
                "InterstitialCB(\"Clicked\")", "InterstitialCB(\"Closed\")", "InterstitialCB(\"Expired\")"), scripts());
        assertTrue(logged().contains("onInterstitialLoaded, isPrecache: true"));
    }

    /**
     * Each rewarded script has three arguments, with "0" where an event carries no value. The
     * amount 10 arrives as the double 10.0, printed "10.0", and Closed gives its finished flag as
     * "true".
     */
    @Test
    public void rewardedEventsReachScriptsWithTheRewardAndTheFinishedFlag() {
        RewardedVideoCallbackHandler handler = new RewardedVideoCallbackHandler(activity);
        handler.onRewardedVideoLoaded(false);
        handler.onRewardedVideoFailedToLoad();
        handler.onRewardedVideoShown();
        handler.onRewardedVideoFinished(10, "coins");
        handler.onRewardedVideoClosed(true);
        handler.onRewardedVideoExpired();

        assertEquals(List.of("RewardedVideoCB(\"FailedToLoad\",\"0\",\"0\")", "RewardedVideoCB(\"Shown\",\"0\",\"0\")",
                "RewardedVideoCB(\"Finished\",\"10.0\",\"coins\")", "RewardedVideoCB(\"Closed\",\"true\",\"0\")",
                "RewardedVideoCB(\"Expired\",\"0\",\"0\")"), scripts());
        assertTrue(logged().contains("onRewardedVideoLoaded, isPrecache: false"));
    }

    /**
     * Null ads are passed to onNativeShown and onNativeClicked; the test expects only the event
     * names logged, in order, and no script.
     */
    @Test
    public void nativeEventsAreOnlyLogged() {
        AppodealNativeCallbacks callbacks = new AppodealNativeCallbacks(activity);
        callbacks.onNativeLoaded();
        callbacks.onNativeFailedToLoad();
        callbacks.onNativeShown(null);
        callbacks.onNativeClicked(null);
        callbacks.onNativeExpired();

        assertEquals(List.of(), scripts());
        assertEquals(List.of("onNativeLoaded", "onNativeFailedToLoad", "onNativeShown", "onNativeClicked",
                "onNativeExpired"), logged());
    }
}
