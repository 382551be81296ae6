package net.peldevo.cocos2dx.VKCC.Crypto;

import android.util.Log;

/** Helper kit for the game's native code; the activity only creates it. */
public class VKCCCrypto {
    public VKCCCrypto() {
        // Tests treat a log under this tag as proof of creation.
        Log.d("VKCCCrypto", "new");
    }
}
