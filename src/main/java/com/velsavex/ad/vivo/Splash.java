/*
 * Shows a layout in a full-screen, non-cancelable dialog and dismisses it after a delay.
 */
package com.velsavex.ad.vivo;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;

/**
 * The welcome screen: the given layout full screen over the game, taken away after the given time.
 */
public class Splash {
    private Dialog dialog;

    public Splash(Context context, int layoutId) {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(layoutId);
        // Back cannot close it; only the delayed dismiss does.
        dialog.setCancelable(false);
    }

    public void show(long time) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示欢迎界面");
        dialog.show();
        // The handler binds to the calling thread's looper, so show must run on a thread that has
        // one, normally the main thread; time is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName, "关闭欢迎界面");
                dialog.dismiss();
            }
        }, time);
    }
}
