// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.nativead;

import android.view.View;

import com.vivo.mobilead.unified.base.FailListener;

public interface UnifiedVivoNativeExpressAdListener extends FailListener {
    void onAdReady(View view);
    void onAdShow();
}
