/*
 * Holds the app's display name, which JNIHelper.init reads from its label.
 */
package com.velsavex.configs;

public class AppInfo {
    public String name;
}
