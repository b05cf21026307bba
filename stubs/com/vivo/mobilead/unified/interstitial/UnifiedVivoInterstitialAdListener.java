// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.AdListener;

public interface UnifiedVivoInterstitialAdListener extends AdListener {
}
