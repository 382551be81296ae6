/*
 * Creates a billing helper in the constructor and keeps it static so the static onActivityResult
 * can pass every activity result to it, whatever the request code; onDestory disposes it.
 */
package net.peldevo.cocos2dx.VKCC.InAppPurchase;

import android.content.Intent;
import android.util.Log;

import com.android.vending.billing.IabHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/** In-app purchase helper: sets up billing when created and disposes it with the activity. */
public class VKCCInAppPurchase {
    private static Cocos2dxActivity activity;
    public static IabHelper billing;

    public VKCCInAppPurchase(Cocos2dxActivity activity) {
        Log.d("VKCCInAppPurchase", "new");
        VKCCInAppPurchase.activity = activity;
        billing = new IabHelper(activity);
    }

    public void onDestory() {
        Log.d("VKCCInAppPurchase", "onDestory");
        billing.dispose();
    }

    /**
     * Calling this before any constructor fails, as billing is still null.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        billing.handleActivityResult(requestCode, resultCode, data);
    }
}
