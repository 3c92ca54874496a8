/*
 * Puts one TT express banner into MainActivity.bannerView. A show first clears the old banner,
 * then loads an ad sized to the given width and height, and adds its view only once it has
 * rendered. The loaded ad is kept so the next show or hide can destroy it.
 */
package com.yy.game.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.BannerInterface;

import java.util.List;

/** TT express banner. MainActivity.bannerView and mTTAdNative must exist before ShowBanner. */
public class TTBannerTool implements BannerInterface {
    private TTNativeExpressAd mTTAd;

    @Override
    public void ShowBanner(String codeId, int width, int height) {
        // Clearing first keeps at most one banner in the container, so a second show replaces the
        // first instead of stacking on it.
        HideBanner();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, height)
                .build();
        MainActivity.mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                MainActivity.logFormat("TT banner error: " + code + "," + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the list is used.
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        MainActivity.bannerView.addView(view);
                    }
                });
                mTTAd.render();
            }
        });
    }

    @Override
    public void HideBanner() {
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
        // This runs even when no ad is held, so any view left in the container is removed too.
        MainActivity.bannerView.removeAllViews();
    }
}
