package com.velsavex.configs;

/** The "sdk" entry of the config file. */
public class SdkConfig {
    public String adName;
}
