package io.fabric.sdk.android;

import android.content.Context;

/** Stand-in for the Fabric crash-reporting SDK: starting it with its kits sends nothing. */
public class Fabric {
    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
