/*
 * Checks rewarded video results through listener events: a full play completes, an early close
 * fails, and reloads run on their timer.
 */
package com.velsavex.ad.vivo;

import com.vivo.mobilead.unified.base.StandInAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;

public class VideoTest extends GameTest {

    @Test
    public void readyVideoPlaysToTheEndAndCompletes() {
        vivoAd.showVideo();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        after((int) StandInAd.PLAY_TIME);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("成功播放激励视频", "complete Video"), got);
    }

    @Test
    public void videoClosedBeforeTheEndFails() {
        vivoAd.showVideo();
        idle();
        // Dismissing the video dialog before the play time ends reports the not-finished failure
        // instead of completion.
        ShadowDialog.getLatestDialog().dismiss();
        after((int) StandInAd.PLAY_TIME);
        assertEquals(Arrays.asList("成功播放激励视频", "fail Video 视频未播放完成,请看完视频！"), got);
    }

    @Test
    public void delayedReloadRunsOnceAfterFourSecondsThenANotReadyVideoFailsAndReloads() throws Exception {
        vivoAd.showVideo();
        after((int) StandInAd.PLAY_TIME);
        got.clear();
        local.put("video_pos_id", "");
        // Two calls still give one reload: a single failure appears at exactly 4000 ms, and none
        // at 3999.
        vivoAd.delayedLoadVideo();
        vivoAd.delayedLoadVideo();
        after(3999);
        assertTrue(got.isEmpty());
        after(1);
        assertEquals(1, Collections.frequency(got, "fail Video 视频播放失败！"));

        local.put("video_pos_id", "video_0001");
        got.clear();
        // After the failed load the video is not ready, so showVideo fails at once and starts a
        // reload; once idle has run that reload, the next show plays and completes.
        vivoAd.showVideo();
        assertEquals(Arrays.asList("fail Video 视频播放失败！"), got);
        idle();
        vivoAd.showVideo();
        after((int) StandInAd.PLAY_TIME);
        assertEquals("complete Video", got.get(got.size() - 1));
    }
}
