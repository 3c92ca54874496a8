/*
 * Contract for an interstitial provider: load by code id and orientation, then show what was
 * loaded.
 */
package com.yy.game.interfaces;

public interface FullScreenInterface {
    void loadFullScreen(String codeId, int orientation);

    void showFullScreen();
}
