// Stand-in for Google Mobile Ads' reward item: the game reads nothing from it; being given one
// means the ad was watched.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    RewardItem() {
    }
}
