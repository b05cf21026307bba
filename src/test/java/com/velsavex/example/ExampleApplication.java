package com.velsavex.example;

import android.app.Application;

import com.velsavex.ad.vivo.VivoAd;
import com.velsavex.jni.JNIHelper;

/** The host's part: the SDK core hands its context to JNIHelper and starts the plug-in. */
public class ExampleApplication extends Application {
    public static VivoAd vivoAd;

    @Override
    public void onCreate() {
        super.onCreate();
        JNIHelper.init(this);
        vivoAd = new VivoAd();
        vivoAd.doApplication(this);
    }
}
