package com.velsavex.ad.vivo;

import android.app.Activity;

/**
 * The plug-in's own activities. VivoAd's foreground tracking asks needStatistics as the activity
 * starts (true) and stops (false); an activity that answers false is left out.
 */
public class BaseActivity extends Activity {
    public boolean needStatistics(boolean start) {
        return true;
    }
}
