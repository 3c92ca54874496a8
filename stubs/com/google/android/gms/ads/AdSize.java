// Stand-in for Google Mobile Ads 19.x, an ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 here; Google Mobile Ads sizes it per device.
        return new AdSize(width, 50);
    }
}
