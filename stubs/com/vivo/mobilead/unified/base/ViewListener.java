// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.base;

import android.view.View;

/** The listener of the ads that hand their view to the app: banner and native express. */
public interface ViewListener extends FailListener {
    void onAdReady(View view);
    void onAdShow();
}
