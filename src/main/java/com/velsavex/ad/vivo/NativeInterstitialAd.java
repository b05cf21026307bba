/*
 * Loads one native express ad for an interstitial slot and shows the returned view in a new dialog
 * over the activity. Errors go out through VivoAd's listener, then VivoAd is asked for the slot at
 * index + 1; InterstitialTest shows a single failed slot ending at the default interstitial.
 */
package com.velsavex.ad.vivo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;

/**
 * One native interstitial slot: the native express ad of its position id, in a dialog over the
 * game. A failure falls back through VivoAd to the next slot.
 */
public class NativeInterstitialAd {
    private VivoAd vivoAd;
    private Activity activity;
    private String posId;
    private int index;

    public NativeInterstitialAd(VivoAd vivoAd, Activity activity, String posId, int index) {
        this.vivoAd = vivoAd;
        this.activity = activity;
        this.posId = posId;
        this.index = index;
    }

    public void loadNativeAd() {
        new UnifiedVivoNativeExpressAd(activity, new AdParams.Builder(posId).build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(View view) {
                // Each ready callback makes its own dialog and keeps no reference to it, so
                // nothing in this class dismisses it later.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(view);
                dialog.show();
            }

            @Override
            public void onAdShow() {
                vivoAd._iAdListeners.sendEvent("原生插屏广告展示成功");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // The message puts posId straight before errorMsg=, with no separator between
                // them.
                vivoAd._iAdListeners.sendEvent("原生插屏广告失败;广告id=" + posId + "errorMsg=" + vivoAdError.getMsg());
                vivoAd.showNativeInterstitialAd(index + 1);
            }
        }).loadAd();
    }
}
