// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Hands its creative to onAdReady. */
public class UnifiedVivoNativeExpressAd {
    private Activity activity;
    private String posId;
    private UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.posId = params.getPositionId();
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.loadView(activity, posId, listener, null);
    }
}
