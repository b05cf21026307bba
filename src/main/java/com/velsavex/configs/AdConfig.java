package com.velsavex.configs;

/** One ad plug-in's entry under "ads" in the config file. */
public class AdConfig {
    public String app_id;
    public String appSecret;
    public String splash_pos_id;
}
