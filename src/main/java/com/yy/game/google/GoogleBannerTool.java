package com.yy.game.google;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.BannerInterface;

/**
 * Shows a Google banner inside MainActivity's shared container. The banner uses either an adaptive
 * width-based size or a fixed size, and it is added to the container only once it has loaded.
 * mAdView is static, so every instance shares the current banner, and HideBanner on any instance
 * destroys it.
 */
public class GoogleBannerTool implements BannerInterface {

    /**
     * Static, so a new tool built by showBannerAd can still reach and replace the banner of the
     * previous tool.
     */
    private static AdView mAdView;
    private Activity mContext;
    //广告容器
    private RelativeLayout bannerView;
    //发起广告时间
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;
    private static AdView adRequest;

    @Override
    public void ShowBanner(String codeId, int width, int height) {
        mContext = MainActivity.getAppActivity();
        bannerView = MainActivity.bannerView;
        loadBannerAd(codeId,width,height);
    }

    @Override
    public void HideBanner() {
        // The container is cleared only while a banner exists. After a failed load, mAdView is
        // already null, so nothing is removed here.
        if (mAdView != null){
            mAdView.destroy();
            mAdView = null;
            bannerView.removeAllViews();
        }
    }
    /**
     * Converts the screen width from pixels to dp for the adaptive size; for example, 1080 pixels
     * at density 3.0 gives 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                mContext, adWidth);
    }
    void loadBannerAd(String codeId, int width, int height) {
        // Calling this first keeps at most one AdView alive and in the container.
        HideBanner();
        // Create an ad request.
        mAdView = new AdView(mContext);
        // A 0 in either dimension selects the adaptive size; otherwise width and height are taken
        // as a fixed size.
        if(width == 0 || height == 0){
            mAdView.setAdSize(getAdSize());
        }else{
            mAdView.setAdSize(new AdSize(width,height));
        }
        mAdView.setAdUnitId(codeId);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Set the ad listener.
        bindAdListener(mAdView);

        // Load an ad.
        mAdView.loadAd(adRequest);
    }

    private void bindAdListener(AdView adView) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The identity check drops callbacks from a banner that has since been replaced.
                // The parent check stops a second onAdLoaded on the same view from adding it
                // twice.
                if (adView == mAdView && mAdView.getParent() == null){
                    bannerView.addView(mAdView);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed banner is destroyed silently, and no message goes to Unity.
                if (adView == mAdView){
                    mAdView.destroy();
                    mAdView = null;
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }
}
