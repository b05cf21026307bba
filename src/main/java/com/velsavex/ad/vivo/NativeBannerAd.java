/*
 * Loads one native express ad for a banner slot and pins the returned view to the bottom centre of
 * the activity's content, WRAP_CONTENT wide and height pixels high. The shown view is kept in
 * adView so that a later ready callback or hideNativeAd can take it off again. On failure the
 * error goes out through VivoAd's listener and VivoAd is asked for the slot at index + 1, so the
 * slots are tried in order.
 */
package com.velsavex.ad.vivo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;

/**
 * One native banner slot: the native express ad of its position id, at the bottom of the game,
 * centred, height pixels high. A failure falls back through VivoAd to the next slot.
 */
public class NativeBannerAd {
    private VivoAd vivoAd;
    private Activity activity;
    private String posId;
    private int height;
    private int index;
    private View adView = null;

    public NativeBannerAd(VivoAd vivoAd, Activity activity, String posId, int height, int index) {
        this.vivoAd = vivoAd;
        this.activity = activity;
        this.posId = posId;
        this.height = height;
        this.index = index;
    }

    public void loadNativeAd() {
        new UnifiedVivoNativeExpressAd(activity, new AdParams.Builder(posId).build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(View view) {
                // Takes off the view of any earlier ready callback first, so this slot never
                // stacks two banners.
                hideNativeAd();
                adView = view;
                activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
                vivoAd.hideDefaultBanner();
            }

            @Override
            public void onAdShow() {
                vivoAd.isBanner = false;
                vivoAd._iAdListeners.sendEvent("原生Banner广告成功展示");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                vivoAd._iAdListeners.sendEvent("原生Banner广告失败;广告id=" + posId + "errorMsg=" + vivoAdError.getMsg());
                // BannerTest traces this chain: two empty ids fail in turn, then VivoAd reports no
                // data and shows the default banner.
                vivoAd.showNativeBannerAd(height, index + 1);
            }
        }).loadAd();
    }

    public void hideNativeAd() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
