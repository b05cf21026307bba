// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** A picture (loadAd, showAd) or a video (loadVideoAd, showVideoAd). */
public class UnifiedVivoInterstitialAd extends StandInAd {
    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        super(activity, params, listener);
    }

    public void showAd() {
        showInDialog(activity, false);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showVideoAd(Activity activity) {
        showInDialog(activity, true);
    }
}
