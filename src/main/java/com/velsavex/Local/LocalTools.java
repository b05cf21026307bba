package com.velsavex.Local;

import android.content.Context;
import android.content.SharedPreferences;

import com.velsavex.jni.JNIHelper;

/** Small values kept on the device, in the app's SharedPreferences. */
public class LocalTools {
    private static SharedPreferences preferences() {
        return JNIHelper._context.getSharedPreferences("velsavex_local", Context.MODE_PRIVATE);
    }

    public static void setLocalDataStr(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /** "" when nothing is kept under the key. */
    public static String getLocalDataStr(String key) {
        return preferences().getString(key, "");
    }
}
