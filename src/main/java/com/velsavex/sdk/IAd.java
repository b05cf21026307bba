package com.velsavex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * An ad plug-in as the SDK core drives it: doApplication from Application.onCreate, init from the
 * game activity's onCreate, then the show/hide calls when the game asks for ads.
 */
public interface IAd {
    void init(Context context, IPayListeners iPayListeners, IAdListeners iAdListeners, IShareListeners iShareListeners, ILoginListeners iLoginListeners);
    void doApplication(Context context);
    void showVideo();
    void showBanner(String s);
    void showInterstitial();
    void hideBanner(String s);
    void showFullScreenVideo();
    void showFloatIcon(int floatx, int floaty);
    void gameExit();
    void initNativeInterstitial();
    void initNativeBanner();
    void showNativeMoreGame();
    void gotoYSIntent();
    void gotoMiniGameIntent();
    void showPrivacyAgreement();
    void login();
    void share();
    void loginOut();
    void doAttachBaseContext(Context base);
    void doOnConfigurationChanged(Configuration newConfig);
    void doNewIntent(Intent intent);
    void doOnTerminate();
    void doDestroy();
    void doStart();
    void doPause();
    void doResume();
    void doRestart();
    void doStop();
    void doOnLowMemory();
    void doOnTrimMemory();
}
