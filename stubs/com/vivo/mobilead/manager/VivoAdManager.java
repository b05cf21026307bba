// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.manager;

import android.app.Application;

/** Keeps what it is given; it shows no hot splash. */
public class VivoAdManager {
    private static VivoAdManager instance = new VivoAdManager();
    public Application application;
    public String appSecret;
    public String hotSplashPosId;
    public int hotSplashOrientation;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String appSecret) {
        this.application = application;
        this.appSecret = appSecret;
    }

    public void enableHotSplash(Application application, String posId, int orientation) {
        this.hotSplashPosId = posId;
        this.hotSplashOrientation = orientation;
    }
}
