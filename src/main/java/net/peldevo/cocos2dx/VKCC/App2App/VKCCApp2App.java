package net.peldevo.cocos2dx.VKCC.App2App;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/** Helper kit for the game's native code; the activity only creates it. */
public class VKCCApp2App {
    private static Cocos2dxActivity activity;

    public VKCCApp2App(Cocos2dxActivity activity) {
        Log.d("VKCCApp2App", "new");
        // Static field: each new instance replaces the activity for all instances.
        VKCCApp2App.activity = activity;
    }
}
