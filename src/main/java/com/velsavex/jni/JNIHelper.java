/*
 * Holds process-wide SDK state: the application context and the parsed config.json, both set by
 * init. The getters read sections of that JSON through section(), which turns a missing or
 * non-object section into an empty object, so they answer with defaults instead of failing when
 * the file is absent or broken. The network check and the settings intent use the same stored
 * context, so init must run before them.
 */
package com.velsavex.jni;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.velsavex.configs.AdConfig;
import com.velsavex.configs.AppInfo;
import com.velsavex.configs.SdkConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The SDK core's bridge: the application context that the host hands over, and the config file
 * shipped in assets ("sdk", "ads" by plug-in name, and the "local" settings).
 */
public class JNIHelper {
    public static AppInfo _appInfo = new AppInfo();
    /** The parsed config file. */
    public static JSONObject _config = new JSONObject();
    public static Context _context = null;

    /** The host calls this once, from Application.onCreate, before any plug-in runs. */
    public static void init(Context context) {
        _context = context.getApplicationContext();
        _appInfo.name = _context.getApplicationInfo().loadLabel(_context.getPackageManager()).toString();
        try {
            InputStream in = _context.getAssets().open("config.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop; each pass appends the
            // n bytes just read.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            _config = new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            // On any failure _config keeps its earlier value, the empty object on first start, so
            // every lookup falls back to its default.
            Log.e("JNIHelper", "读取配置文件失败", e);
        }
    }

    private static JSONObject section(String name) {
        JSONObject o = _config.optJSONObject(name);
        return o != null ? o : new JSONObject();
    }

    public static SdkConfig getSdkConfig() {
        SdkConfig sdkConfig = new SdkConfig();
        sdkConfig.adName = section("sdk").optString("adName");
        return sdkConfig;
    }

    public static AdConfig getAdConfig(String name) {
        // A plug-in missing under ads gives an AdConfig whose fields stay null; a present one
        // gives "" for each key it lacks.
        JSONObject o = section("ads").optJSONObject(name);
        AdConfig adConfig = new AdConfig();
        if (o != null) {
            adConfig.app_id = o.optString("app_id");
            adConfig.appSecret = o.optString("appSecret");
            adConfig.splash_pos_id = o.optString("splash_pos_id");
        }
        return adConfig;
    }

    public static String getLocalConfigStr(String key) {
        // Absent and JSON null both give null; any other value comes back through optString, so a
        // number is returned as its text.
        return localConfigIsNull(key) ? null : section("local").optString(key);
    }

    public static boolean getLocalConfigBool(String key) {
        // Absent keys give false here, 0 from the int getter and null from the array getter, as
        // StartTest checks.
        return section("local").optBoolean(key);
    }

    public static int getLocalConfigInt(String key) {
        return section("local").optInt(key);
    }

    public static JSONArray getLocalConfigJSONArray(String key) {
        return section("local").optJSONArray(key);
    }

    public static boolean isLocalConfigKey(String key) {
        return section("local").has(key);
    }

    /** True when the key is absent or null. */
    public static boolean localConfigIsNull(String key) {
        return section("local").isNull(key);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the wireless settings so that the player can go online. */
    public static void setNetworkMethod() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // The context is the application's, not an activity's, so starting an activity from it
        // needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _context.startActivity(intent);
    }
}
