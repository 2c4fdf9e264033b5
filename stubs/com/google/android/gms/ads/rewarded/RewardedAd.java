// Stand-in for Google Mobile Ads' rewarded ad: it loads at once and, when shown, completes as
// watched (opened, rewarded, closed) so the game's reward code runs. It shows nothing and fetches
// nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private static final String TAG = "RewardedAd";
    private final String unitId;
    private boolean loaded;

    public RewardedAd(Context context, String unitId) {
        this.unitId = unitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * As with the real SDK, the loaded callback comes on the main thread after the caller has
     * returned, so the caller's own view changes right after the load call come first.
     */
    public void loadAd(AdRequest request, final RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                Log.i(TAG, "loaded " + unitId);
                loadCallback.onRewardedAdLoaded();
            }
        });
    }

    /** The ad is used up, and it runs as watched to the end. */
    public void show(Activity activity, RewardedAdCallback callback) {
        // All three callbacks run before show returns, unlike the real SDK, whose come later as
        // the ad plays.
        loaded = false;
        Log.i(TAG, "shown " + unitId);
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem());
        callback.onRewardedAdClosed();
    }
}
