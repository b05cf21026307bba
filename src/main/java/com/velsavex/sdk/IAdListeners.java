package com.velsavex.sdk;

/** What an ad plug-in reports back to the game. */
public interface IAdListeners {
    void sendEvent(String event);
    void doFail(String type, String msg);
    void doComplete(String type);
}
