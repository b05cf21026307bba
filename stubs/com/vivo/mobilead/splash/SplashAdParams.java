// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    String positionId;
    int fetchTimeout;
    boolean supportCustomView;
    int bottomViewId;
    String appTitle;
    String appDesc;
    BackUrlInfo backUrlInfo;
    int orientation;

    public static class Builder {
        private SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setSupportCustomView(boolean supportCustomView) {
            params.supportCustomView = supportCustomView;
            return this;
        }

        public Builder addCustomSplashBottomView(int layoutId) {
            params.bottomViewId = layoutId;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            params.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            params.appDesc = appDesc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            params.orientation = orientation;
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
