/*
 * Checks which interstitial VivoAd shows for each intersititial_first_ad value, and how failed
 * slots fall back. Each test sets local config keys, then reads the shown views and the recorded
 * events.
 */
package com.velsavex.ad.vivo;

import com.vivo.mobilead.unified.base.StandInAd;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.*;

public class InterstitialTest extends GameTest {

    private void assertInterstitialShown() {
        // The default interstitial is not up right after the call, as the first test shows, so the
        // check first waits 100 ms of looper time.
        after(100);
        assertEquals(1, shown("广告 interstitial_0001").size());
        assertTrue(got.contains("默认插屏广告展示成功"));
    }

    @Test
    public void interstitialDispatchesByFirstAd() throws Exception {
        vivoAd.showInterstitial();
        idle();
        assertTrue(shown("广告 interstitial_0001").isEmpty());
        assertInterstitialShown();

        local.put("intersititial_first_ad", "native");
        vivoAd.initNativeInterstitial();
        vivoAd.showInterstitial();
        idle();
        assertEquals(1, shown("广告 native_interstitial_0001").size());
        assertTrue(got.contains("原生插屏广告展示成功"));

        // "video" plays the interstitial video, which keeps insertVideoIsPlayIng true until its
        // play time has passed.
        local.put("intersititial_first_ad", "video");
        vivoAd.showInterstitial();
        idle();
        assertEquals(1, shown("广告 interstitial_video_0001").size());
        assertTrue(vivoAd.insertVideoIsPlayIng);
        after((int) StandInAd.PLAY_TIME);
        assertTrue(shown("广告 interstitial_video_0001").isEmpty());
        assertFalse(vivoAd.insertVideoIsPlayIng);
    }

    @Test
    public void failedNativeInterstitialFallsBackToTheDefault() throws Exception {
        local.put("intersititial_first_ad", "native");
        // A single empty native slot fails, VivoAd reports no data, and the default interstitial
        // shows instead.
        local.put("native_intersititial_pos_id", new JSONArray("[\"\"]"));
        vivoAd.initNativeInterstitial();
        vivoAd.showInterstitial();
        idle();
        assertTrue(got.contains("原生插屏广告失败;广告id=errorMsg=广告位ID为空"));
        assertTrue(got.contains("原生插屏广告暂无数据"));
        assertInterstitialShown();
    }

    @Test
    public void failedDefaultInterstitialFallsToNativeOnlyWithBool() throws Exception {
        // An empty default id makes the default fail; it falls back to the native one only when
        // vivoAd.bool is true.
        local.put("intersititia_pos_id", "");
        vivoAd.initNativeInterstitial();
        vivoAd.showInterstitial();
        after(100);
        assertTrue(shown("广告 native_interstitial_0001").isEmpty());
        vivoAd.bool = true;
        vivoAd.showInterstitial();
        after(100);
        assertEquals(1, shown("广告 native_interstitial_0001").size());
    }

    @Test
    public void failedFullScreenVideoFallsBackToTheDefaultInterstitial() throws Exception {
        // An empty full-screen video id ends at the default interstitial.
        local.put("unified_intersititial_video_pos_id", "");
        vivoAd.showFullScreenVideo();
        idle();
        assertInterstitialShown();
    }
}
