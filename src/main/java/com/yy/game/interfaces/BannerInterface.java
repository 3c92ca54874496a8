/*
 * Contract for a banner provider: ShowBanner places an ad for a code id and size, and HideBanner
 * takes it away.
 */
package com.yy.game.interfaces;

public interface BannerInterface {
    void ShowBanner(String codeId, int width, int height);

    void HideBanner();
}
