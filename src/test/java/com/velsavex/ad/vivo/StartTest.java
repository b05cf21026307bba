/*
 * Checks the start of the game: what the application passes to the SDKs, and foreground tracking
 * through BaseActivity. It also covers the local config getters, the offline path, the welcome
 * screen, permission requests, and the privacy dialog with its policy page.
 */
package com.velsavex.ad.vivo;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velsavex.Local.LocalTools;
import com.velsavex.jni.JNIHelper;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends GameTest {

    /**
     * Answers needStatistics with false, so its start should not count as foreground.
     */
    public static class LeftOutActivity extends BaseActivity {
        @Override
        public boolean needStatistics(boolean start) {
            return false;
        }
    }

    @Test
    public void applicationStartsTheSdksAndTracksTheForeground() {
        assertEquals("105500001", VivoUnionSDK.appId);
        assertEquals("5fe7d81458c5f1ee", VivoAdManager.getInstance().appSecret);
        assertEquals("splash_0001", VivoAdManager.getInstance().hotSplashPosId);
        // After setup the game is in front, and no switch back from the background has happened.
        assertTrue(vivoAd.isForceground());
        assertFalse(vivoAd.isProgressSwitch());

        controller.pause().stop();
        assertFalse(vivoAd.isForceground());
        // Stopping the game leaves nothing in front; restarting it marks a switch back, which the
        // next BaseActivity start, WebActivity, clears.
        controller.restart();
        assertTrue(vivoAd.isForceground());
        assertTrue(vivoAd.isProgressSwitch());
        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class).setup();
        assertFalse(vivoAd.isProgressSwitch());

        // With every counted activity stopped, starting LeftOutActivity leaves isForceground
        // false, because it answers needStatistics with false.
        web.pause().stop();
        controller.pause().stop();
        Robolectric.buildActivity(LeftOutActivity.class).setup();
        assertFalse(vivoAd.isForceground());
    }

    @Test
    public void localConfigAnswersPresentAbsentAndNullKeys() throws Exception {
        // A key holding JSON null acts like an absent one for the string getter and
        // localConfigIsNull, yet isLocalConfigKey still finds it.
        local.put("empty", JSONObject.NULL);
        assertEquals("interstitial_0001", JNIHelper.getLocalConfigStr("intersititia_pos_id"));
        assertNull(JNIHelper.getLocalConfigStr("empty"));
        assertNull(JNIHelper.getLocalConfigStr("absent"));
        assertTrue(JNIHelper.getLocalConfigBool("hidden_banner"));
        assertFalse(JNIHelper.getLocalConfigBool("absent"));
        assertEquals(200, JNIHelper.getLocalConfigInt("banner_show_height"));
        assertEquals(0, JNIHelper.getLocalConfigInt("absent"));
        assertEquals(2, JNIHelper.getLocalConfigJSONArray("native_banner_pos_id").length());
        assertNull(JNIHelper.getLocalConfigJSONArray("absent"));
        assertTrue(JNIHelper.isLocalConfigKey("empty"));
        assertFalse(JNIHelper.isLocalConfigKey("absent"));
        assertTrue(JNIHelper.localConfigIsNull("empty"));
        assertTrue(JNIHelper.localConfigIsNull("absent"));
        assertFalse(JNIHelper.localConfigIsNull("exit_ad"));
        assertEquals("VivoAd", JNIHelper.getSdkConfig().adName);
        assertEquals("休闲小游戏", JNIHelper._appInfo.name);
        // LocalTools answers "" for a key that was never stored.
        assertEquals("", LocalTools.getLocalDataStr("absent"));
    }

    @Test
    public void offlineInterstitialOpensTheWirelessSettings() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, showInterstitial opens the wireless settings from the
        // application context, so the check reads the application's shadow.
        shadowOf(manager).setActiveNetworkInfo(null);
        vivoAd.showInterstitial();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void initShowsTheWelcomeScreenAsksPermissionsAndOpensThePrivacyDialog() {
        // The welcome screen is the first dialog shown and the privacy dialog the latest, both
        // during setup.
        Dialog welcome = ShadowDialog.getShownDialogs().get(0);
        assertTrue(welcome.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Init asks for five permissions under request code 100.
        assertEquals(100, request.requestCode);
        assertEquals(5, request.requestedPermissions.length);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes));
        // ysxy is already stored as "true" while the privacy dialog is still open.
        assertEquals("true", LocalTools.getLocalDataStr("ysxy"));
        // 3000 ms of looper time is enough for the welcome screen's delayed dismiss.
        after(3000);
        assertFalse(welcome.isShowing());
    }

    @Test
    public void onlyPermissionsNotGrantedAreAskedAgain() {
        // With two of the five granted, showInterstitial asks again only for the other three, in
        // their original order.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET);
        vivoAd.showInterstitial();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void privacyDialogOpensThePolicyAgreesAndRefuses() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // text5 opens WebActivity; the test then runs that intent to check which page it loads.
        dialog.findViewById(R.id.text5).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        // open throws if the asset is missing, so this checks that privacy.html ships with the
        // app.
        web.getAssets().open("privacy.html").close();

        // Agreeing closes the dialog and keeps the game; refusing in a reopened dialog finishes
        // the activity.
        dialog.findViewById(R.id.dialog_yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        vivoAd.showPrivacyAgreement();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_no).performClick();
        assertTrue(activity.isFinishing());
    }
}
