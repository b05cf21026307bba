// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * What the stand-in's ads share. A load answers on the main thread: an empty or missing position
 * id fails, any other is ready. A creative is a solid placeholder naming its position id; it
 * reports a show when it reaches the screen and a click when tapped. Full-screen ads show in a
 * dialog; a video starts, completes after PLAY_TIME ms unless closed first, then closes.
 */
public class StandInAd {
    public static final long PLAY_TIME = 5000;
    public static final int NO_POSITION_ID = 402;
    protected Activity activity;
    protected String posId;
    protected AdListener listener;
    private MediaListener mediaListener;
    protected Runnable show;
    protected Runnable click;

    public StandInAd(Activity activity, AdParams params, final AdListener listener) {
        this.activity = activity;
        this.posId = params.getPositionId();
        this.listener = listener;
        show = new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        };
        click = new Runnable() {
            @Override
            public void run() {
                listener.onAdClick();
            }
        };
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(posId, listener, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    protected void showInDialog(Activity activity, boolean video) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Dialog dialog = new Dialog(activity);
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                if (mediaListener != null) {
                    mediaListener.onVideoCompletion();
                }
                dialog.dismiss();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(creative(activity, posId, show, click));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                handler.removeCallbacks(end);
                listener.onAdClose();
            }
        });
        dialog.show();
        if (video) {
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
            handler.postDelayed(end, PLAY_TIME);
        }
    }

    public static void load(final String posId, final FailListener failListener, final Runnable ready) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (posId == null || posId.isEmpty()) {
                    failListener.onAdFailed(new VivoAdError(NO_POSITION_ID, "广告位ID为空"));
                } else {
                    ready.run();
                }
            }
        });
    }

    /** Loads, then hands onAdReady a creative that reports its show, and its click when click is given. */
    public static void loadView(final Activity activity, final String posId, final ViewListener listener, final Runnable click) {
        load(posId, listener, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady(creative(activity, posId, new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShow();
                    }
                }, click));
            }
        });
    }

    /** Its colour comes from the position id, dark enough for the white text. */
    public static TextView creative(Context context, String posId, final Runnable show, final Runnable click) {
        TextView view = new TextView(context);
        view.setText("广告 " + posId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF000000 | (posId.hashCode() & 0x6F6F6F));
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        view.setMinimumHeight(120);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (show != null) {
                    show.run();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (click != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.run();
                }
            });
        }
        return view;
    }
}
