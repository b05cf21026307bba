// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.base;

/** The listener of the reward video, interstitial and float icon ads. */
public interface AdListener extends FailListener {
    void onAdReady();
    void onAdShow();
    void onAdClick();
    void onAdClose();
}
