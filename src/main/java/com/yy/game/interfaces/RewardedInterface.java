/*
 * Contract for a rewarded-video provider: load by code id and orientation, then show what was
 * loaded.
 */
package com.yy.game.interfaces;

public interface RewardedInterface {
    void loadRewarded(String codeId, int orientation);

    void showRewarded();
}
