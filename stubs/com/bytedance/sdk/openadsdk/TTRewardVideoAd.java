// Stand-in for the TT ad SDK, an ad service not served here.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onAdClose();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Verifies a reward and closes at once; the TT SDK plays the video first.
     */
    public void showRewardVideoAd(Activity activity) {
        listener.onRewardVerify(true, 1, "reward");
        listener.onAdClose();
    }
}
