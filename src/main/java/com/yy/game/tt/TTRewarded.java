/*
 * Loads and shows TT rewarded videos. A load answers videoLoadCallback with 0 or -1. A show
 * answers videoCallback on close with 0 if the reward was verified and 1 if not, or with -1 at
 * once when nothing is loaded. The field keeps one loaded ad for one show.
 */
package com.yy.game.tt;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.RewardedInterface;

/** TT rewarded video. A loaded ad is shown once. */
public class TTRewarded implements RewardedInterface {
    private TTRewardVideoAd mttRewardVideoAd;

    @Override
    public void loadRewarded(String codeId, int orientation) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setOrientation(orientation).build();
        MainActivity.mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                MainActivity.videoLoadCallback(-1);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                MainActivity.videoLoadCallback(0);
            }
        });
    }

    @Override
    public void showRewarded() {
        if (mttRewardVideoAd == null) {
            MainActivity.videoCallback(-1);
            return;
        }
        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // A fresh flag is made for each show, so a verdict from an earlier showing never
            // carries over.
            private boolean rewarded;

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                // The last verify event before the close decides the result, and a false verdict
                // gives 1.
                rewarded = rewardVerify;
            }

            @Override
            public void onAdClose() {
                MainActivity.videoCallback(rewarded ? 0 : 1);
            }
        });
        mttRewardVideoAd.showRewardVideoAd(MainActivity.getAppActivity());
        // The field is cleared at once, so showing again needs a new load and otherwise answers
        // -1.
        mttRewardVideoAd = null;
    }
}
