// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public String backUrl;
    public String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
