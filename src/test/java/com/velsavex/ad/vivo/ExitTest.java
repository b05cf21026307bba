/*
 * Covers VivoAd's float icon, exit flow, splash ad and store links. Views are checked through
 * shown() and dialogs through Robolectric's shadow records.
 */
package com.velsavex.ad.vivo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.StandInAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ExitTest extends GameTest {

    @Test
    public void floatIconShowsAtItsPlaceOnceAndHides() {
        vivoAd.showFloatIcon(10, 20);
        idle();
        // A second call moves the one icon rather than adding another: its margins become the new
        // 30 and 40.
        vivoAd.showFloatIcon(30, 40);
        idle();
        assertEquals(1, shown("广告 float_icon_0001").size());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shown("广告 float_icon_0001").get(0).getLayoutParams();
        assertEquals(30, params.leftMargin);
        assertEquals(40, params.topMargin);
        vivoAd.hideFloatIcon();
        idle();
        assertTrue(shown("广告 float_icon_0001").isEmpty());
    }

    @Test
    public void gameExitShowsTheExitAdThenTheExitDialog() {
        // With exit_ad as the config ships it, exit first reports the interstitial call and opens
        // the exit dialog; the negative button keeps the game running.
        vivoAd.gameExit();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(got.contains("调用插屏广告"));
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        // Without exit_ad, exit reports only its dialog event, and the positive button finishes
        // the activity.
        local.remove("exit_ad");
        got.clear();
        vivoAd.gameExit();
        assertEquals(Arrays.asList("游戏退出-显示"), got);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameExitWithExitAdOneShowsTheFullScreenVideo() throws Exception {
        // exit_ad set to 1 plays the full-screen video instead, seen through insertVideoIsPlayIng.
        local.put("exit_ad", 1);
        vivoAd.gameExit();
        idle();
        assertTrue(vivoAd.insertVideoIsPlayIng);
    }

    @Test
    public void splashAdShowsTitleAndBottomViewThenCloses() {
        vivoAd.showSplash();
        idle();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertEquals(1, shown("广告 splash_0001").size());
        assertEquals(1, shown(activity.getString(R.string.splash_bottom)).size());
        assertTrue(splash.isShowing());
        // shown() also searches the game and other dialogs, so only titles rooted in the splash
        // window count; exactly one must be there.
        int titles = 0;
        for (View title : shown(activity.getString(R.string.app_name))) {
            titles += title.getRootView() == splash.getWindow().getDecorView() ? 1 : 0;
        }
        assertEquals(1, titles);
        // The splash dialog closes once the ad's play time has passed on the looper clock.
        after((int) StandInAd.PLAY_TIME);
        assertFalse(splash.isShowing());
    }

    @Test
    public void storeLinksOpenTheMarketAndTheMiniGame() {
        vivoAd.gotoYSIntent();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.velsavex.hpryxscj.nearme.gamecenter", intent.getDataString());
        vivoAd.gotoMiniGameIntent();
        assertEquals("hap://game/com.velsavex.hcxssfr.kyx.nearme.gamecenter", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
