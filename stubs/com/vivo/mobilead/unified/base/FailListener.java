// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.unified.base;

/** What every ad listener of the stand-in hears when its load fails. */
public interface FailListener {
    void onAdFailed(VivoAdError vivoAdError);
}
