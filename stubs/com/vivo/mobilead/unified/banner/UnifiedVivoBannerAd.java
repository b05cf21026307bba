// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Hands its creative to onAdReady; it does not refresh itself. */
public class UnifiedVivoBannerAd {
    private Activity activity;
    private String posId;
    private UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.posId = params.getPositionId();
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.loadView(activity, posId, listener, new Runnable() {
            @Override
            public void run() {
                listener.onAdClick();
            }
        });
    }
}
