/*
 * Checks how VivoAd places, hides and falls back between the default and the native banners. Each
 * test first sets the local config keys that choose the path.
 */
package com.velsavex.ad.vivo;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.*;

public class BannerTest extends GameTest {

    /**
     * Shows the default banner and checks that it appears once, reports its event and leaves
     * isBanner false.
     */
    private void showDefaultBanner() {
        vivoAd.showBanner("home");
        idle();
        assertEquals(1, shown("广告 banner_0001").size());
        assertTrue(got.contains("banner广告成功展示"));
        assertFalse(vivoAd.isBanner);
    }

    @Test
    public void defaultBannerShowsAtTheBottomAndHidesOnlyWithHiddenBanner() throws Exception {
        showDefaultBanner();
        // With hidden_banner false, hideBanner leaves the banner up; only true takes it off and
        // sets isBanner back to true.
        local.put("hidden_banner", false);
        vivoAd.hideBanner("home");
        idle();
        assertEquals(1, shown("广告 banner_0001").size());
        local.put("hidden_banner", true);
        vivoAd.hideBanner("home");
        idle();
        assertTrue(shown("广告 banner_0001").isEmpty());
        assertTrue(vivoAd.isBanner);
    }

    @Test
    public void nativeBannerRefreshesOverTheDefaultBanner() throws Exception {
        local.put("hidden_banner", false);
        showDefaultBanner();
        local.put("banner_first_ad", "native");
        vivoAd.initNativeBanner();
        vivoAd.showBanner("home");
        idle();
        assertEquals(1, shown("广告 banner_0001").size());

        // Without is_native_refresh the native first choice still left the default banner up; with
        // it, the native view replaces it, 200 pixels high at the bottom centre.
        local.put("is_native_refresh", true);
        vivoAd.showBanner("home");
        idle();
        View banner = shown("广告 native_banner_0001").get(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(200, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertTrue(shown("广告 banner_0001").isEmpty());
        assertTrue(got.contains("原生Banner广告成功展示"));
    }

    @Test
    public void failedNativeSlotsFallBackToTheNextThenToTheDefaultBanner() throws Exception {
        local.put("banner_first_ad", "native");
        local.put("native_banner_pos_id", new JSONArray("[\"\", \"\"]"));
        vivoAd.initNativeBanner();
        vivoAd.showBanner("home");
        idle();
        // Each empty id fails with nothing between 广告id= and errorMsg=, since NativeBannerAd joins
        // posId and the text directly; after the second slot VivoAd reports no data and shows the
        // default banner.
        String failed = "原生Banner广告失败;广告id=errorMsg=广告位ID为空";
        assertEquals(Arrays.asList("调用Banner广告", failed, failed, "原生Banner广告暂无数据"), got.subList(0, 4));
        assertEquals(1, shown("广告 banner_0001").size());
    }
}
