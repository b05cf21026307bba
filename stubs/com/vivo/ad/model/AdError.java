// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.ad.model;

import com.vivo.mobilead.unified.base.VivoAdError;

public class AdError extends VivoAdError {
    public AdError(int code, String msg) {
        super(code, msg);
    }
}
