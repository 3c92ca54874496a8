/*
 * Drives one AdMob rewarded video at a time. A load answers videoLoadCallback with 0 or -1. A show
 * answers videoCallback once the ad closes, with 0 if the reward was earned and 1 if not, or with
 * -1 at once when nothing is loaded.
 */
package com.yy.game.google;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.RewardedInterface;

/** Google AdMob rewarded video. Each load creates a new RewardedAd, which is shown once. */
public class GoogleRewarded implements RewardedInterface {
    private RewardedAd rewardedAd;

    @Override
    public void loadRewarded(String codeId, int orientation) {
        // Each load replaces the field, so an earlier ad can no longer be shown.
        rewardedAd = new RewardedAd(MainActivity.getAppActivity(), codeId);
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                MainActivity.videoLoadCallback(0);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError error) {
                MainActivity.videoLoadCallback(-1);
            }
        });
    }

    @Override
    public void showRewarded() {
        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            MainActivity.videoCallback(-1);
            return;
        }
        rewardedAd.show(MainActivity.getAppActivity(), new RewardedAdCallback() {
            // A new callback object is made for each show, so the flag starts false every time.
            private boolean earned;

            @Override
            public void onUserEarnedReward(RewardItem reward) {
                earned = true;
            }

            @Override
            public void onRewardedAdClosed() {
                // For example, if the user closes before any reward, earned is still false and the
                // game gets 1. This relies on the reward event arriving before the close.
                MainActivity.videoCallback(earned ? 0 : 1);
            }
        });
    }
}
