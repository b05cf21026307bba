// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.FailListener;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Full screen: the creative, the app title, and the custom bottom view when it is supported.
 * Dismissed after StandInAd.PLAY_TIME ms; close() takes it away.
 */
public class VivoSplashAd {
    private Activity activity;
    private SplashAdListener listener;
    private SplashAdParams params;
    private Dialog dialog = null;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        StandInAd.load(params.positionId, new FailListener() {
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                listener.onNoAD(new AdError(vivoAdError.getCode(), vivoAdError.getMsg()));
            }
        }, new Runnable() {
            @Override
            public void run() {
                show();
            }
        });
    }

    private void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(StandInAd.creative(activity, params.positionId, new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onADClicked();
            }
        }), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView title = new TextView(activity);
        title.setText(params.appTitle);
        title.setTextSize(24);
        layout.addView(title);
        if (params.supportCustomView) {
            layout.addView(activity.getLayoutInflater().inflate(params.bottomViewId, layout, false));
        }
        dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onADDismissed();
            }
        }, StandInAd.PLAY_TIME);
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
