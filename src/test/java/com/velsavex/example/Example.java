package com.velsavex.example;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The start (not a test): the game starts under Robolectric and the app's log is printed. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void start() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        System.out.println("系统权限请求: " + Arrays.toString(Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }
}
