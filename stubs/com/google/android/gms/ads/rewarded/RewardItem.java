// Stand-in for Google Mobile Ads 19.x, an ad service.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; Google Mobile Ads gives the reward's type and amount.
 */
public interface RewardItem {}
