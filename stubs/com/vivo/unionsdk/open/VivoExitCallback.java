// Stand-in for the vivo union SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();
    void onExitConfirm();
}
