// Stand-in for the Appodeal ad SDK's rewarded video callbacks.
package com.appodeal.ads;

public interface RewardedVideoCallbacks {
    void onRewardedVideoLoaded(boolean isPrecache);

    void onRewardedVideoFailedToLoad();

    void onRewardedVideoShown();

    void onRewardedVideoFinished(double amount, String reward);

    void onRewardedVideoClosed(boolean finished);

    void onRewardedVideoExpired();
}
