// Stand-in for Google Mobile Ads' rewarded-ad load callback. The stand-in ad only ever reports a
// load.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
