/*
 * Base of the VivoAd tests. Each test starts the example game activity under Robolectric, replaces
 * VivoAd's listener with one that records every event into got, and holds the live local config so
 * it can change it between calls. idle and after drive the main looper, and shown finds visible
 * views by their text in the game window and in showing dialogs.
 */
package com.velsavex.ad.vivo;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsavex.example.ExampleApplication;
import com.velsavex.example.GameActivity;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAdListeners;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** The game as the example starts it; what VivoAd reports goes to got. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;
    protected VivoAd vivoAd;
    protected JSONObject local;
    protected List<String> got = new ArrayList<String>();

    @Before
    public void startGame() throws Exception {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        vivoAd = ExampleApplication.vivoAd;
        // Failures are recorded as "fail type msg" and completions as "complete type", the forms
        // VideoTest compares against.
        vivoAd._iAdListeners = new IAdListeners() {
            @Override
            public void sendEvent(String event) {
                got.add(event);
            }

            @Override
            public void doFail(String type, String msg) {
                got.add("fail " + type + " " + msg);
            }

            @Override
            public void doComplete(String type) {
                got.add("complete " + type);
            }
        };
        // The same object that JNIHelper's section returns, so put and remove here change what the
        // config getters answer on their next call.
        local = JNIHelper._config.getJSONObject("local");
        idle();
    }

    /**
     * Runs every main-looper task already due without moving the clock; delayed tasks wait for
     * after.
     */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward by ms and runs whatever falls due; calls add up, so 3999 then
     * 1 reaches a task due at 4000.
     */
    protected void after(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** The shown views with this text, in the game and in its showing dialogs. */
    protected List<View> shown(String text) {
        List<View> found = new ArrayList<View>();
        find(activity.getWindow().getDecorView(), text, found);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                find(dialog.getWindow().getDecorView(), text, found);
            }
        }
        return found;
    }

    private void find(View view, String text, List<View> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
