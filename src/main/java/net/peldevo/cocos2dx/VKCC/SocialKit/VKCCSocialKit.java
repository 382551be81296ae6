package net.peldevo.cocos2dx.VKCC.SocialKit;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/** Helper kit for the game's native code; the activity only creates it. */
public class VKCCSocialKit {
    private static Cocos2dxActivity activity;

    public VKCCSocialKit(Cocos2dxActivity activity) {
        Log.d("VKCCSocialKit", "new");
        // Stored statically; a later instance overwrites it for every instance.
        VKCCSocialKit.activity = activity;
    }
}
