// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.banner;

import com.vivo.mobilead.unified.base.ViewListener;

public interface UnifiedVivoBannerAdListener extends ViewListener {
    void onAdClick();
    void onAdClose();
}
