/*
 * Calls init on the plug-in held in ExampleApplication.vivoAd from onCreate, so it runs again each
 * time Android recreates this activity, such as after a rotation.
 */
package com.velsavex.example;

import android.app.Activity;
import android.os.Bundle;

import com.velsavex.sdk.IAdListeners;

/** The game's activity: it starts the plug-in with listeners that print what they get. */
public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws if onCreate does not call through to super.
        super.onCreate(savedInstanceState);
        ExampleApplication.vivoAd.init(this, null, new IAdListeners() {
            @Override
            public void sendEvent(String event) {
                System.out.println("游戏收到事件: " + event);
            }

            @Override
            public void doFail(String type, String msg) {
                // String concatenation prints a null type or msg as the text null instead of
                // throwing.
                System.out.println("游戏收到失败: " + type + " " + msg);
            }

            @Override
            public void doComplete(String type) {
                System.out.println("游戏收到完成: " + type);
            }
        }, null, null);
    }
}
