/*
 * Drives one AdMob interstitial at a time and reports to MainActivity by codes. A load answers
 * fullScreenLoadCallback with 0 or -1. A show answers fullScreenCallback with 0 when the ad
 * closes, or with -1 at once when nothing is ready.
 */
package com.yy.game.google;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.FullScreenInterface;

/** Google AdMob interstitial. Each load creates a new InterstitialAd, which is shown once. */
public class GoogleFullScreenTool implements FullScreenInterface {
    private InterstitialAd mInterstitialAd;

    @Override
    public void loadFullScreen(String codeId, int orientation) {
        // Replacing the field drops any earlier ad, so only the latest load can ever be shown.
        mInterstitialAd = new InterstitialAd(MainActivity.getAppActivity());
        mInterstitialAd.setAdUnitId(codeId);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                MainActivity.fullScreenLoadCallback(0);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                MainActivity.fullScreenLoadCallback(-1);
            }

            @Override
            public void onAdClosed() {
                MainActivity.fullScreenCallback(0);
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showFullScreen() {
        // Covers a show before any load, and also a show after a failed load, since a failed load
        // still leaves its ad in the field, not loaded.
        if (mInterstitialAd == null || !mInterstitialAd.isLoaded()) {
            MainActivity.fullScreenCallback(-1);
            return;
        }
        mInterstitialAd.show();
    }
}
