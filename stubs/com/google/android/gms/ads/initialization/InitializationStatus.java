// Stand-in for Google Mobile Ads 19.x, an ad service.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; Google Mobile Ads reports each adapter's status.
 */
public interface InitializationStatus {}
