/*
 * Loads and shows TT full-screen videos and reports to MainActivity. A load answers
 * fullScreenLoadCallback with 0 or -1. A show answers fullScreenCallback with 0 when the video
 * closes, or with -1 when nothing is loaded. The field carries one loaded ad from its load to the
 * single show that uses it.
 */
package com.yy.game.tt;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.FullScreenInterface;

/** TT full-screen video. A loaded ad is shown once. */
public class TTFullScreenTool implements FullScreenInterface {
    private TTFullScreenVideoAd mttFullVideoAd;

    @Override
    public void loadFullScreen(String codeId, int orientation) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setOrientation(orientation).build();
        MainActivity.mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                MainActivity.fullScreenLoadCallback(-1);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is stored before 0 is reported, so a show started from inside the load
                // callback still finds it.
                mttFullVideoAd = ad;
                MainActivity.fullScreenLoadCallback(0);
            }
        });
    }

    @Override
    public void showFullScreen() {
        // A failed load does not clear the field, so an earlier ad that was never shown stays
        // ready.
        if (mttFullVideoAd == null) {
            MainActivity.fullScreenCallback(-1);
            return;
        }
        mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClose() {
                MainActivity.fullScreenCallback(0);
            }
        });
        mttFullVideoAd.showFullScreenVideoAd(MainActivity.getAppActivity());
        // The field is cleared straight after showing, so a second show without a new load answers
        // -1.
        mttFullVideoAd = null;
    }
}
