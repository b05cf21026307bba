// Stand-in for the vivo ad SDK, not the real SDK: see README.md, "Stand-ins".
package com.vivo.ic;

import android.content.Context;

public class BaseLib {
    public static Context context;
    public static String channel;

    public static void init(Context context, String channel) {
        BaseLib.context = context;
        BaseLib.channel = channel;
    }
}
