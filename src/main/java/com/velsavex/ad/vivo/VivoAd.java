/*
 * Implements IAd on top of the vivo ad and union SDKs, driving reward video, banner, interstitial,
 * float icon and splash ads inside one Activity. doApplication runs with the Application: it reads
 * adConfig, initialises the SDKs and registers the lifecycle counter. init then stores the
 * Activity as _app, and nearly every ad method casts _app to Activity and posts its view work
 * through runOnUiThread. Which ad variant appears is picked at call time from local config keys
 * read through JNIHelper, and failures fall back along fixed paths, such as native to default and
 * interstitial video to default interstitial. Flags such as isOnAdReady, isLoadVideo, isBanner and
 * insertVideoIsPlayIng carry state between SDK callbacks and later calls, and results reach the
 * game through the IAdListeners methods doComplete, doFail and sendEvent.
 */
package com.velsavex.ad.vivo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ic.BaseLib;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.velsavex.Local.LocalTools;
import com.velsavex.Type.AdType;
import com.velsavex.common.LogUtil;
import com.velsavex.configs.AdConfig;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAd;
import com.velsavex.sdk.IAdListeners;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IPayListeners;
import com.velsavex.sdk.IShareListeners;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class VivoAd implements IAd {

    /**
     * Key passed to JNIHelper.getAdConfig in doApplication to fetch this adapter's AdConfig.
     */
    private String name = "VivoAd";
    /**
     * Null until doApplication runs. showSplash reads splash_pos_id from it, so calling showSplash
     * before doApplication throws a NullPointerException.
     */
    private AdConfig adConfig = null;
    /**
     * Set by init. Almost every ad method casts it to Activity, so init must be given an Activity
     * rather than a plain Context.
     */
    public Context _app = null;
    /**
     * Receives every result and event of this adapter. It is null until init, so any ad call made
     * before init throws when it reports.
     */
    public IAdListeners _iAdListeners = null;

    private long defaultVideoIsReadyTime = 0;
    private long interstitialVideoAdReadyTime = 0;
    private long adOverdueTime = 600L;
    public int interstitialcount = 0;
    public int splash_interval_time = 60 ;
    public boolean preLoadAd = false ;
    public boolean videostate = true ;
    public boolean rewardVideoLoadShow = true ;
    public boolean isBannerShow = true;
    /**
     * Gate for showBanner. It is true when a new banner may be loaded, set false when a default
     * banner shows or is clicked, and set true again on failure, close or any hideBanner call.
     */
    public boolean isBanner = true ;
    public boolean isBannerClose = false ;
    /**
     * When true, a failed default interstitial falls back to native interstitial slot 0. Otherwise
     * the failure is only reported.
     */
    public boolean bool = false ;
    private boolean interstitialVideoAdIsReady = false ;
    public boolean insertVideoLoadShow = false ;
    public boolean isExitGameFullScreen = false ;
    /**
     * True from onAdShow to onAdClose of the interstitial video. gameExit skips its exit ad while
     * it is set.
     */
    public boolean insertVideoIsPlayIng = false ;

    /**
     * False until the first showVideo. Until then the preload from init stays silent: onAdFailed
     * sends no event and no doFail, and onVideoCompletion does not call doComplete.
     */
    private boolean isFirstLoadVideo = false ;
    /**
     * True while a reward video load is in flight. loadVideo refuses to start a second load while
     * it is set, and onAdReady, onAdFailed and onVideoError clear it.
     */
    private boolean isLoadVideo = false ;

    /**
     * True from onAdReady until the ad closes, fails or errors. showVideo plays the ad only when
     * it is set.
     */
    private boolean isOnAdReady = false ;
    /**
     * Cleared by showVideo and set by onVideoCompletion. onAdClose reports doFail when the ad
     * closes with this still false, so closing a video early counts as a failure.
     */
    private boolean isVideoCompletion = false ;
    private int index = 0 ;
    /**
     * Built lazily by initBannerContainerView on the first default banner. It holds the banner
     * view, and the hide methods toggle its visibility rather than removing it.
     */
    private RelativeLayout bannerContainerView;
    private RelativeLayout rootContainer;
    UnifiedVivoBannerAd mUnifiedVivoBannerAd;
    UnifiedVivoInterstitialAd mVivoInterstialAd;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * Registered in doApplication. isForceground and isProgressSwitch read it directly, so both
     * throw a NullPointerException if called before doApplication.
     */
    private AppActivityLifecycleCallbacks appActivityLifecycleCallbacks ;
    /**
     * Holds the one float icon. showFloatIcon destroys the old instance before building a new one.
     */
    UnifiedVivoFloaticonAd unifiedVivoFloaticonAd = null;


    /**
     * Startup for the Activity: shows the splash layout, binds the context and listener, requests
     * missing permissions, shows the ysxy dialog and preloads a reward video.
     */
    @Override
    public void init(Context context, IPayListeners iPayListeners, IAdListeners iAdListeners, IShareListeners iShareListeners, ILoginListeners iLoginListeners) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName,">>>init:初始化VIVO");

        new Splash(context, R.layout.welcome_layout).show(3000);

        // _app must be set before the calls below, because checkAndRequestPermissions,
        // showDialogYsxy and loadVideo all cast or use it.
        _app = context ;
        interstitialcount = 0 ;
        _iAdListeners = iAdListeners ;
        checkAndRequestPermissions();
        getVerifiedInfo();
        // The flag is stored as "true" just before showDialogYsxy, and that method shows the
        // dialog only when the stored value is "true", so the dialog appears on every init.
        LocalTools.setLocalDataStr("ysxy","true");
        showDialogYsxy();
        // Preloads a reward video so that an early showVideo can find isOnAdReady set.
        // isFirstLoadVideo is still false, so a failed preload is not reported to the game.
        loadVideo();
    }



    /**
     * Application-level setup. It must run before init and showSplash, since it fills adConfig and
     * registers the foreground tracker.
     */
    @Override
    public void doApplication(Context context) {
        // 初始化代码
        adConfig = JNIHelper.getAdConfig(name);
        Log.w(JNIHelper.getSdkConfig().adName, ">>>doApplication--->app_id："+adConfig.app_id);
        VivoUnionSDK.initSdk(context,adConfig.app_id, false);

        // 1. Application初始化。
        // The context passed here must be an Application, or this cast throws.
        Application  application = (Application) context;
        VivoAdManager.getInstance().init(application, adConfig.appSecret);
        BaseLib.init(context,  "");
        VivoAdManager.getInstance().enableHotSplash(application, adConfig.splash_pos_id, 1);

        //注册回调接口
        appActivityLifecycleCallbacks =   new AppActivityLifecycleCallbacks();
        application.registerActivityLifecycleCallbacks(appActivityLifecycleCallbacks);

    }


    /**
     * Plays the preloaded reward video if one is ready. Otherwise it reports doFail at once and
     * starts a new load, which is skipped while an earlier load is still in flight.
     */
    @Override
    public void showVideo() {
        // Reset so that onAdClose judges only this play. Setting isFirstLoadVideo lets the reward
        // listener report completion and failures from now on.
        isVideoCompletion = false;
        isFirstLoadVideo = true ;
        if (isOnAdReady) {
            vivoRewardVideoAd.showAd((Activity) _app);
        } else {
            _iAdListeners.doFail("Video", "视频播放失败！");
            loadVideo();
        }
    }

    /**
     * Reloads the banner chosen by banner_first_ad. "native" shows native slot 0, and "default",
     * any other value or a missing key all show the default banner.
     */
    @Override
    public void showBanner(String s) {
        _iAdListeners.sendEvent("调用Banner广告");
        try{
            // Hides the current banner first, but only when hidden_banner is true; that path also
            // resets isBanner to true so the branch below can load.
            hideBanner(s);
            String first_ad = JNIHelper.getLocalConfigStr("banner_first_ad");
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "isBanner :" + isBanner);
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "native :" + "native".equals(first_ad));
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "default :" + "default".equals(first_ad));
            // With isBanner false a banner is already up, and a reload happens only when
            // is_native_refresh is true and the first ad is native. Example: first_ad "default"
            // and isBanner false leads to no call at all.
            if(isBanner){
                if(first_ad != null && first_ad.equals("native")){
                    // The 90 only reaches a log line; slot 0's height comes from initNativeBanner.
                    showNativeBannerAd(90 , 0);
                }else if(first_ad != null && first_ad.equals("default")){
                    showDefaultBanner();
                }else{
                    showDefaultBanner();
                }
            }else {
                if(JNIHelper.getLocalConfigBool("is_native_refresh")){
                    if(first_ad != null && first_ad.equals("native")){
                        Log.i("VivoAd", "showBanner:  ceshi4444");
                        showNativeBannerAd(90 , 0);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows the interstitial chosen by intersititial_first_ad: "native" picks native slot 0,
     * "video" the interstitial video, and anything else, null included, the default interstitial
     * at intersititia_pos_id.
     */
    @Override
    public void showInterstitial() {
        isBannerShow = false ;
        Log.i("VivoAd", "showInterstitial:  ceshi");
        // When the network is down, JNIHelper.setNetworkMethod is called, but the ad request below
        // still goes ahead.
        if(!JNIHelper.isNetworkAvailable()){
            JNIHelper.setNetworkMethod();
        }
        Log.i("VivoAd", "showInterstitial:  ceshi2222");
        _iAdListeners.sendEvent("调用插屏广告");
        // Missing permissions are requested again on every interstitial call, not just at init.
        checkAndRequestPermissions();
        try {
            String first_ad = JNIHelper.getLocalConfigStr("intersititial_first_ad");
            if(first_ad != null && first_ad.equals("native")){
                showNativeInterstitialAd(0);
            }else if(first_ad != null && first_ad.equals("default")){
                showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
            }else if(first_ad != null && first_ad.equals("video")){
                showUnifieInterstitialVideo();
            }else{
                showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        System.out.println("Native: ShowInterstitial >>>> 调用插屏广告");
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: ShowInterstitial >>>> 调用插屏广告" + JNIHelper.isNetworkAvailable());
    }

    /**
     * Hides banners only when hidden_banner is true; s is used only in log lines. Errors from the
     * config read are caught and printed.
     */
    @Override
    public void hideBanner(String s) {
        try {
            if (JNIHelper.getLocalConfigBool("hidden_banner")) {
                isBanner = true ;
                LogUtil.debug(JNIHelper.getSdkConfig().adName, "hideBanner >>>> " + "location11111=" + s);
                hideBanner();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "JS: 隐藏Banner广告 >>>> " + "location222222=" + s);
    }

    /**
     * Loads the interstitial video, which shows itself when ready and falls back to the default
     * interstitial on failure.
     */
    @Override
    public void showFullScreenVideo() {
        try {
            _iAdListeners.sendEvent("调用插屏视频广告");
            showUnifieInterstitialVideo();
        }catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("Native: showFullScreenVideo >>>> 调用插屏视频广告 >>>>");
    }

    /**
     * Replaces any existing float icon with a new one for native_float_win_pos_id and shows it at
     * (floatx, floaty) once loaded. All the work runs on the UI thread.
     */
    @Override
    public void showFloatIcon(final int floatx, final int floaty) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName,
                "showFloatIcon >>>> 调用浮窗广告   id:" + JNIHelper.getLocalConfigStr("native_float_win_pos_id"));
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(unifiedVivoFloaticonAd != null) {
                    unifiedVivoFloaticonAd.destroy();
                }
                AdParams adParams = null;
                try {
                    adParams = new AdParams.Builder(JNIHelper.getLocalConfigStr("native_float_win_pos_id")).build();
                    unifiedVivoFloaticonAd = new UnifiedVivoFloaticonAd((Activity) _app, adParams, new UnifiedVivoFloaticonListener() {
                        @Override
                        public void onAdReady() {
                            ((Activity) _app).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    unifiedVivoFloaticonAd.showAd((Activity) _app, floatx, floaty);
                                }
                            });
                        }

                        @Override
                        public void onAdShow() {

                        }

                        // A failed load is dropped silently, with no event and no retry, so no
                        // icon appears.
                        @Override
                        public void onAdFailed(VivoAdError vivoAdError) {

                        }

                        @Override
                        public void onAdClick() {

                        }

                        @Override
                        public void onAdClose() {

                        }
                    });
                    unifiedVivoFloaticonAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Destroys the icon on the UI thread. The field keeps the destroyed instance, and the next
     * showFloatIcon calls destroy on it again before it builds a replacement.
     */
    public void hideFloatIcon() {
        System.out.println("Native: hideFloatIcon >>>> 隐藏浮窗广告");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (unifiedVivoFloaticonAd != null){
                    unifiedVivoFloaticonAd.destroy();
                }
            }
        });
    }


    //点击游戏退出
    @Override
    public void gameExit(){
        LogUtil.debug(JNIHelper.getSdkConfig().adName, ">>>>:点击游戏退出");
        _iAdListeners.sendEvent("游戏退出-显示");
        try {
            // exit_ad 1 requests the full screen video and 2 the interstitial; any other value or
            // a missing key requests no ad. Nothing is requested while an interstitial video is
            // playing.
            if (!JNIHelper.localConfigIsNull("exit_ad")) {
                if (!insertVideoIsPlayIng) {
                    switch (JNIHelper.getLocalConfigInt("exit_ad")) {
                        case 1:
                            showFullScreenVideo();
                            System.out.println("退出弹视频广告");
                            break;
                        case 2:
                            showInterstitial();
                            System.out.println("退出弹插屏广告");
                            break;
                    }
                }

            }
        } catch (Exception e) {
        }
        // The ad above only begins loading, so the exit dialog is opened without waiting for it.
        // Confirming finishes the Activity, and cancelling leaves the game running.
        VivoUnionSDK.exit((Activity)_app, new VivoExitCallback() {

            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                ((Activity)_app).finish();
            }
        });

    }

    //初始化本地插屏
    @Override
    public void initNativeInterstitial() {
        try{
            // Each call replaces the list. A missing key leaves it empty, and an element that is
            // not a String throws ClassCastException, which is caught here, leaving only the
            // entries added before it.
            nativeInterstitialList = new ArrayList<NativeInterstitialAd>();
            JSONArray jsonarr = JNIHelper.getLocalConfigJSONArray("native_intersititial_pos_id");
            if(jsonarr != null){
                for(int i=0; i<jsonarr.length();i++){
                    NativeInterstitialAd nativeInterstitialAd = new NativeInterstitialAd(this, (Activity) _app, (String) jsonarr.get(i), i);
                    nativeInterstitialList.add(nativeInterstitialAd);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Static, so every VivoAd instance shares one list. It is null until initNativeInterstitial
     * runs.
     */
    static List<NativeInterstitialAd> nativeInterstitialList ;


    /**
     * Loads native interstitial slot i on the UI thread. If initNativeInterstitial never ran or
     * has no slot i, it sends an event and shows the default interstitial instead. Example: with
     * one slot, i = 1 falls back.
     */
    public void showNativeInterstitialAd(final int i) {
        ((Activity)_app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(nativeInterstitialList != null && nativeInterstitialList.size()> i){
                    nativeInterstitialList.get(i).loadNativeAd();
                }else{
                    _iAdListeners.sendEvent("原生插屏广告暂无数据");
                    try {
                        showInterstitialAd();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //初始化本地Banner
    @Override
    public void initNativeBanner() {
        try{
            bannerList = new ArrayList<NativeBannerAd>();
            JSONArray jsonarr = JNIHelper.getLocalConfigJSONArray("native_banner_pos_id");
            int height = 200;
            if(JNIHelper.isLocalConfigKey("banner_show_height")){
                height = JNIHelper.getLocalConfigInt("banner_show_height");
            }
            if(jsonarr != null){
                for(int i=0; i < jsonarr.length();i++){
                    NativeBannerAd nbAd = new NativeBannerAd(this, (Activity) _app, (String) jsonarr.get(i), height,i);
                    bannerList.add(nbAd);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Static like nativeInterstitialList, so it is shared across instances and null until
     * initNativeBanner runs.
     */
    static List<NativeBannerAd> bannerList ;


    /**
     * height is only logged here. The height used comes from initNativeBanner. A missing slot i
     * falls back to the default banner.
     */
    public void showNativeBannerAd(final int height, final int i) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "showNativeBannerAd >>>>>>>>>>" + height);
        ((Activity)_app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(bannerList != null && bannerList.size()> i){
                    bannerList.get(i).loadNativeAd();
                }else{
                    _iAdListeners.sendEvent("原生Banner广告暂无数据");
                    showDefaultBanner();
                }
            }
        });
    }


    /**
     * Loads a new interstitial video for unified_intersititial_video_pos_id and shows it from
     * onAdReady. A load failure or a playback error falls back to the default interstitial.
     */
    public void showUnifieInterstitialVideo() {
        try {
            AdParams.Builder builder = new AdParams.Builder(JNIHelper.getLocalConfigStr("unified_intersititial_video_pos_id"));
            BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "zdxs");
            builder.setBackUrlInfo(backUrlInfo);
            vivoInterstitialAd = new UnifiedVivoInterstitialAd((Activity) _app, new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady() {
                    ((Activity) _app).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the static field when the callback fires, not the instance
                            // this listener was built with, so a later call that replaces the
                            // field changes which ad is shown here.
                            vivoInterstitialAd.showVideoAd((Activity) _app);
                        }
                    });
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    try {
                        showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShow() {
                    // These two callbacks bracket playback; gameExit checks the flag so it does
                    // not request an exit ad over a running video.
                    insertVideoIsPlayIng = true ;
                }

                @Override
                public void onAdClose() {
                    insertVideoIsPlayIng = false ;
                }
            }, builder.build());

            // Playback errors take the same fallback as load failures; the other media events are
            // ignored.
            vivoInterstitialAd.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoPlay() {

                }

                @Override
                public void onVideoCompletion() {

                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {
                    try {
                        showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            vivoInterstitialAd.loadVideoAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, and reassigned by every showUnifieInterstitialVideo call.
     */
    static UnifiedVivoInterstitialAd vivoInterstitialAd ;


    @Override
    public void showNativeMoreGame(){
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: showMoreGame >>>> 调用原生更多游戏");

    }

    /**
     * Opens a fixed store page through ACTION_VIEW. If no installed app handles the URI,
     * startActivity throws ActivityNotFoundException, which is not caught.
     */
    @Override
    public void gotoYSIntent() {
        Uri uri = Uri.parse("market://details?id=com.velsavex.hpryxscj.nearme.gamecenter");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        _app.startActivity(intent);
    }
    
    /**
     * Opens a fixed game URI the same way as gotoYSIntent, with the same uncaught exception when
     * no app handles it.
     */
    @Override
    public void gotoMiniGameIntent() {
        Uri uri = Uri.parse("hap://game/com.velsavex.hcxssfr.kyx.nearme.gamecenter");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        _app.startActivity(intent);
    }
    /**
     * True while at least one counted activity is started. The first value comes from the field
     * initialiser, before any activity has started.
     */
    public boolean isForceground() {
        return appActivityLifecycleCallbacks.mIsForceground;
    }

    /**
     * True only when the latest counted start brought the app back from the background.
     */
    public boolean isProgressSwitch() {
        return appActivityLifecycleCallbacks.mIsProgressSwitch;
    }
    /**
     * Counts started minus stopped activities. Example: A starts (1, switch false), A stops (0,
     * background), A starts (1, foreground, switch true), B starts (2, switch false). A
     * BaseActivity whose needStatistics returns false is left out of the count.
     */
    private class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        private boolean mIsForceground = true; // we set it true for first time.
        private boolean mIsProgressSwitch = false;
        private int mCounter = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if ((activity instanceof BaseActivity) && !((BaseActivity) activity).needStatistics(true)) {
                return;
            }
            mCounter++;
            // Only the first start after the app went to the background, with the counter going
            // from 0 to 1, marks a switch. Any other start clears it.
            if (!mIsForceground && mCounter == 1) {
                mIsForceground = true;
                mIsProgressSwitch = true;
            } else {
                mIsProgressSwitch = false;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if ((activity instanceof BaseActivity) && !((BaseActivity) activity).needStatistics(false)) {
                return;
            }
            mCounter--;
            // The app counts as background only once every counted activity has stopped.
            if (mIsForceground && mCounter == 0) {
                mIsForceground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    @Override
    public void login() {
    }

    @Override
    public void share() {
        
    }

    //default banner
    public void showDefaultBanner() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "默认banner   banner_pos_id：" + JNIHelper.getLocalConfigStr("banner_pos_id"));
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (bannerContainerView == null) {
                    initBannerContainerView();
                }
                bannerContainerView.setVisibility(View.VISIBLE);

                try {
                    final String finalAdId = JNIHelper.getLocalConfigStr("banner_pos_id");
                    AdParams.Builder builder = new AdParams.Builder(finalAdId);
                    // The refresh interval comes from default_banner_refresh_time; the SDK then
                    // refreshes the banner on its own.
                    builder.setRefreshIntervalSeconds(JNIHelper.getLocalConfigInt("default_banner_refresh_time"));
                    mUnifiedVivoBannerAd = new UnifiedVivoBannerAd((Activity) _app, builder.build(), new UnifiedVivoBannerAdListener() {
                        @Override
                        public void onAdReady(View view) {
                            // Each ready view replaces whatever the container held, so refreshes
                            // never stack banners.
                            if (bannerContainerView != null) {
                                bannerContainerView.removeAllViews();
                                bannerContainerView.addView(view);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            _iAdListeners.sendEvent("banner广告成功展示");
                            // Marks a banner as up, so a plain showBanner will not reload it until
                            // a hide, failure or close.
                            isBanner = false ;
                        }

                        @Override
                        public void onAdFailed(VivoAdError vivoAdError) {
                            isBanner = true ;
                            _iAdListeners.sendEvent("默认Banner广告失败;广告id=" + finalAdId + "errorMsg=" + vivoAdError.getMsg());
                        }

                        @Override
                        public void onAdClick() {
                            isBanner = false ;
                        }

                        @Override
                        public void onAdClose() {
                            // A closed banner resets the gate and runs the hideBanner path; the
                            // container stays in the layout, hidden only when hidden_banner is
                            // true.
                            isBanner = true ;
                            hideBanner("");
                        }
                    });
                    mUnifiedVivoBannerAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Adds a full-screen RelativeLayout on top of the Activity content, holding a wrap-content
     * container anchored to the bottom. It runs only while bannerContainerView is null, so once
     * per instance.
     */
    private void initBannerContainerView() {
        rootContainer = new RelativeLayout(_app);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity) _app).addContentView(rootContainer, params);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        bannerContainerView = new RelativeLayout(_app);
        bannerContainerView.setLayoutParams(layoutParams);

        rootContainer.addView(bannerContainerView);
    }

    /**
     * Sets isBanner true right away, then on the UI thread hides every native banner and makes the
     * default container INVISIBLE. INVISIBLE keeps the view and its space, and showDefaultBanner
     * sets it back to VISIBLE.
     */
    public void hideBanner() {
        try {
            isBanner = true ;
            ((Activity) _app).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bannerList != null) {
                        for (int i = 0; i < bannerList.size(); i++) {
                            bannerList.get(i).hideNativeAd();
                        }
                    }
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, " 隐藏banner。。。。。33333 ");
                    // An empty container is left as it is, since no banner was ever added to it.
                    if (bannerContainerView != null && bannerContainerView.getChildCount() > 0) {
                        bannerContainerView.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides only the default banner container. It leaves native banners and isBanner untouched.
     */
    public void hideDefaultBanner() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainerView != null && bannerContainerView.getChildCount() > 0) {
                    bannerContainerView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    /**
     * Shows the default interstitial using the intersititia_pos_id config key.
     */
    public void showInterstitialAd() {
        showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
    }

    /**
     * Creates a new interstitial for adId on the UI thread and shows it from onAdReady. On failure
     * it reports the error code and, when bool is true, falls back to native slot 0.
     */
    private void showDefaultInterstitialAd(final String adId) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "默认插屏ID  1====> " + adId);
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdParams.Builder builder = new AdParams.Builder(adId);
                mVivoInterstialAd = new UnifiedVivoInterstitialAd((Activity) _app, new UnifiedVivoInterstitialAdListener() {

                    @Override
                    public void onAdReady() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName, "插屏......onAdReady");
                        try {
                            // The show is delayed 100 ms on a Handler created inside the callback;
                            // new Handler() binds to that thread's Looper, and the catch handles a
                            // thread that has none.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "插屏......onAdReady111111111111");
                                    mVivoInterstialAd.showAd();
                                }
                            }, 100L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClick() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName, "插屏......onAdClick");
                    }

                    @Override
                    public void onAdShow() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName, "插屏......onAdShow");
                        _iAdListeners.sendEvent("默认插屏广告展示成功");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName, "插屏......onAdClose");
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        _iAdListeners.sendEvent("默认插屏广告失败;广告id="+ adId +"errorCode="+vivoAdError.getCode());
                        LogUtil.debug(JNIHelper.getSdkConfig().adName, "插屏....getCode:" + vivoAdError.getCode() + "   getMsg:"+vivoAdError.getMsg());
                        if(bool){
                            showNativeInterstitialAd(0);
                        }
                    }

                }, builder.build());
                mVivoInterstialAd.loadAd();
            }
        });
    }


    /**
     * Returns true for every ad type; the argument is not read.
     */
    public boolean checkAdIsOverdu(AdType.YzAdType adType){
        return  true ;
    }


    private List<String> mNeedRequestPMSList = new ArrayList<String>();

    public final int REQUEST_PERMISSIONS_CODE = 100;

    /**
     * Clears the list, adds each of the five permissions not yet granted, and requests them all in
     * one call with REQUEST_PERMISSIONS_CODE. Example: with only location missing, the request
     * contains one entry. Nothing is requested when all are granted.
     */
    private void checkAndRequestPermissions() {
        mNeedRequestPMSList.clear();
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.INTERNET);
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (mNeedRequestPMSList.size() != 0) {
            String[] requestPermissions = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(requestPermissions);
            ActivityCompat.requestPermissions((Activity) _app, requestPermissions, REQUEST_PERMISSIONS_CODE);
        }
    }


    private void getVerifiedInfo() {

    }

    private AlertDialog privacyDialog = null;
    /**
     * Shows the ysxy_layout dialog when the stored ysxy value is "true". The dialog offers three
     * actions: text5 opens WebActivity, dialog_no finishes the Activity, and dialog_yes stores
     * "true" and dismisses.
     */
    public void showDialogYsxy() {
        Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: "+LocalTools.getLocalDataStr("ysxy").equals("true"));
        if(LocalTools.getLocalDataStr("ysxy").equals("true")) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(_app);
            View view = ((Activity)_app).getLayoutInflater().inflate(R.layout.ysxy_layout, null);
            TextView text5 = (TextView) view.findViewById(R.id.text5);
            text5.setClickable(true);
            text5.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Opens WebActivity over the game; the dialog stays open behind it.
                    intent.setClass(_app, WebActivity.class);
                    _app.startActivity(intent);//Activity的跳转与识别
                    LocalTools.setLocalDataStr("ysxy","true");
                    Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: 查看隐私政策 ");
                }
            });
            TextView dialog_no = (TextView) view.findViewById(R.id.dialog_no);
            dialog_no.setClickable(true);
            dialog_no.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: 不同意隐私政策 退出游戏 ");
                    ((Activity) _app).finish();
                }
            });
            Button dialog_yes = (Button)view.findViewById(R.id.dialog_yes);
            dialog_yes.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // privacyDialog is assigned by dialog.show(). Clicks can only occur after that,
                    // so it is set by then.
                    if(privacyDialog !=null) {
                        LocalTools.setLocalDataStr("ysxy","true");
                        privacyDialog.dismiss();
                    }
                    Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: 同意隐私政策继续游戏 ");
                }
            });
            dialog.setView(view);
            privacyDialog = dialog.show();
        }
    }


    /**
     * Shows the same dialog as init does.
     */
    @Override
    public void showPrivacyAgreement() {
        showDialogYsxy();
    }


    @Override
    public void loginOut() {

    }

    /**
     * reloadRunnable and isReloadScheduled together make sure delayedLoadVideo keeps at most one
     * pending reload.
     */
    private Runnable reloadRunnable = null;
    private boolean isReloadScheduled = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds VivoAd, and delayed
     * reloads run there.
     */
    private Handler mHandler = new Handler();
    private VivoSplashAd vivoSplashAd = null;

    /**
     * Loads a splash ad for adConfig.splash_pos_id with a custom bottom layout, the app name as
     * title and a back URL. It needs adConfig, so doApplication must run first.
     */
    public void showSplash() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder(adConfig.splash_pos_id);

        // 设置拉取超时时间
        builder.setFetchTimeout(5000);

        builder.setSupportCustomView(true);
        // 自定义的底部布局文件
        builder.addCustomSplashBottomView(R.layout.layout);

        String name = JNIHelper._appInfo.name;
        builder.setAppTitle(name);
        builder.setAppDesc("好玩的休闲游戏");
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", name);
        builder.setBackUrlInfo(backUrlInfo);

        builder.setSplashOrientation(1);

        vivoSplashAd = new VivoSplashAd((Activity)_app, new SplashAdListener() {
            @Override
            public void onADDismissed() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName, " 闪屏 onADDismissed");
                // The splash is closed when dismissed; no-ad and click events are only logged, so
                // nothing reaches the game listener.
                vivoSplashAd.close();
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtil.debug(JNIHelper.getSdkConfig().adName, " 闪屏 onNoAD");
            }

            @Override
            public void onADPresent() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName, " 闪屏 onADPresent");
            }

            @Override
            public void onADClicked() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName, " 闪屏 onADClicked");
            }
        }, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * Starts one reward video load for video_pos_id unless one is already in flight. The listeners
     * keep isLoadVideo and isOnAdReady in step and report results once showVideo has set
     * isFirstLoadVideo.
     */
    private void loadVideo() {
        if (!isLoadVideo) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "重新加载激励视频");
            // Set before the SDK call so a re-entrant loadVideo, for example from onAdClose, is
            // rejected until this load settles.
            isLoadVideo = true;
            AdParams.Builder builder = new AdParams.Builder(JNIHelper.getLocalConfigStr("video_pos_id"));
            BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "zdxs");
            builder.setBackUrlInfo(backUrlInfo);
            // Each load replaces vivoRewardVideoAd, and showVideo shows whatever instance the
            // field holds.
            vivoRewardVideoAd = new UnifiedVivoRewardVideoAd((Activity) _app, builder.build(), new UnifiedVivoRewardVideoAdListener() {
                @Override
                public void onAdReady() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onAdReady");
                    isOnAdReady = true;
                    isLoadVideo = false ;
                }

                @Override
                public void onAdShow() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onAdShow");
                }

                // After a close, the next video starts loading at once. A close without
                // onVideoCompletion first is reported as a failure.
                @Override
                public void onAdClose() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onAdClose");
                    isOnAdReady = false;
                    loadVideo();
                    if (!isVideoCompletion) {
                        _iAdListeners.doFail("Video", "视频未播放完成,请看完视频！");
                    }
                }

                @Override
                public void onAdClick() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onAdClick");
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {

                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onAdFailed    msg:" + vivoAdError.getMsg() + "   code:" + vivoAdError.getCode());
                    // The event and doFail here are only reported after showVideo has run at least
                    // once. doFail also needs isLoadVideo, which is still true at this point
                    // because it is cleared only after this check.
                    if(isFirstLoadVideo){
                        _iAdListeners.sendEvent("视频广告失败：" + vivoAdError.getMsg());
                    }
                    isOnAdReady = false;
                    if(isLoadVideo && isFirstLoadVideo){
                        _iAdListeners.doFail("Video", "视频播放失败！");
                    }
                    isLoadVideo = false ;
                }

            });
            vivoRewardVideoAd.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onVideoStart");
                    _iAdListeners.sendEvent("成功播放激励视频");
                }

                @Override
                public void onVideoPause() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onVideoPause");
                }

                @Override
                public void onVideoPlay() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onVideoPlay");
                }

                @Override
                public void onVideoCompletion() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onVideoCompletion");
                    // Completion counts only after showVideo has run, so a silent preload cannot
                    // grant a reward.
                    if(isFirstLoadVideo){
                        isVideoCompletion = true;
                        _iAdListeners.doComplete("Video");
                    }
                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频.......onVideoError    msg:" + vivoAdError.getMsg() + "   code:" + vivoAdError.getCode());
                    if(isFirstLoadVideo){
                        _iAdListeners.sendEvent("视频广告失败：" + vivoAdError.getMsg());
                    }
                    // Unlike onAdFailed, a playback error always reports doFail, whether or not
                    // showVideo has run yet.
                    isLoadVideo = false;
                    isOnAdReady = false;
                    _iAdListeners.doFail("Video", "视频播放失败！");
                }
            });
            vivoRewardVideoAd.loadAd();
        } else {
            // Logged when a load is already in flight; the running load's callbacks will settle
            // the flags.
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频没有加载完成");
        }
    }

    /**
     * Debounces reloads. isReloadScheduled allows only one pending runnable, and the load runs
     * 4000 ms later. If a load is already running, nothing is scheduled.
     */
    public void delayedLoadVideo() {
        if (isLoadVideo) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频已经加载成功 无需重新加载");
            return;
        }
        if (isReloadScheduled) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "激励视频重新加载的时间还没有到");
            return;
        }
        isReloadScheduled = true;
        reloadRunnable = new Runnable() {

            @Override
            public void run() {
                // isReloadScheduled is cleared first so a later call can schedule again even if
                // loadVideo returns early.
                isReloadScheduled = false;
                LogUtil.debug(JNIHelper.getSdkConfig().adName, "重新加载激励视频");
                // While reloadRunnable runs it is already off the queue. Clearing reloadRunnable
                // here leaves no stale reference for the next delayedLoadVideo call.
                if (reloadRunnable != null) {
                    mHandler.removeCallbacks(reloadRunnable);
                    reloadRunnable = null;
                }
                loadVideo();
            }
        };
        // Example: two calls 1 s apart; the first schedules a load for 4000 ms later and the
        // second returns at the isReloadScheduled check.
        mHandler.postDelayed(reloadRunnable, 4000);
    }

    /**
     * The IAd lifecycle hooks from here to the end do nothing; foreground tracking comes only from
     * AppActivityLifecycleCallbacks.
     */
    @Override
    public void doAttachBaseContext(Context base) {

    }


    @Override
    public void doOnConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void doNewIntent(Intent intent) {
    }

    @Override
    public void doOnTerminate() {

    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void doStart() {

    }

    @Override
    public void doPause() {

    }

    @Override
    public void doResume() {
    }

    @Override
    public void doRestart() {

    }

    @Override
    public void doStop() {

    }

    @Override
    public void doOnLowMemory() {

    }

    @Override
    public void doOnTrimMemory() {

    }
}
