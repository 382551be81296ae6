/*
 * Launches PartTimeHero under Robolectric and checks it through the kits' static fields and what
 * the library classes record: the GL view's EGL sizes, the banner's visibility by locale, a log
 * line from each kit, and that pause, resume, stop, destroy and activity results reach the ad
 * banner, analytics, sign-in client and billing.
 */
package net.peldevo.cocos2dx.PartTimeHero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import net.peldevo.cocos2dx.VKCC.AdKit.VKCCAdKit;
import net.peldevo.cocos2dx.VKCC.GameCenter.VKCCGameCenter;
import net.peldevo.cocos2dx.VKCC.InAppPurchase.VKCCInAppPurchase;
import net.peldevo.cocos2dx.VKCC.Tracker.VKCCTracker;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PartTimeHeroTest {
    /**
     * Log tags the setup must have written to; the kit constructors shown log "new" under their
     * class name.
     */
    private static final String[] KITS = {"VKCCCrypto", "VKCCSocialKit", "VKCCPushKit", "VKCCGameCenter",
            "VKCCApp2App", "VKCCInAppPurchase", "VKCCTracker", "VKCCLocalPushKit", "VKCCUtility"};

    /**
     * Content child 0 is the FrameLayout from Cocos2dxActivity.onCreate, whose own child 0 is the
     * GL view.
     */
    private static FrameLayout frame(Activity activity) {
        return (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Expects the banner two levels inside frame child 1; a changed layout makes a cast throw.
     */
    private static AdView banner(Activity activity) {
        ViewGroup adMain = (ViewGroup) frame(activity).getChildAt(1);
        return (AdView) ((ViewGroup) adMain.getChildAt(0)).getChildAt(0);
    }

    /**
     * Counts VKCCPushKit lines from a failed Play services check.
     */
    private static long playServicesMissingLogs() {
        return ShadowLog.getLogsForTag("VKCCPushKit").stream()
                .filter(log -> log.msg.contains("not available")).count();
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void launchesGameWithEveryKit() {
        PartTimeHero activity = Robolectric.buildActivity(PartTimeHero.class).setup().get();

        Cocos2dxGLSurfaceView glView = (Cocos2dxGLSurfaceView) frame(activity).getChildAt(0);
        // Order is red, green, blue, alpha, depth, stencil, as setEGLConfigChooser takes them.
        assertArrayEquals(new int[] {8, 8, 8, 8, 16, 0}, glView.eglConfig);
        // The ja-rJP qualifier gives a Japanese locale, where the banner shows.
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
        assertTrue(VKCCAdKit.interstitial.isLoaded());
        for (String kit : KITS) {
            assertFalse(kit, ShadowLog.getLogsForTag(kit).isEmpty());
        }
        assertTrue(VKCCGameCenter.apiClient.isConnected());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void hidesBannerOutsideJapan() {
        PartTimeHero activity = Robolectric.buildActivity(PartTimeHero.class).setup().get();

        assertEquals(View.GONE, banner(activity).getVisibility());
    }

    @Test
    public void forwardsLifecycleToKits() {
        ActivityController<PartTimeHero> controller = Robolectric.buildActivity(PartTimeHero.class).setup();
        PartTimeHero activity = controller.get();
        AdView banner = banner(activity);
        assertSame(activity, VKCCTracker.analytics.trackedActivity);
        // No Play services package is installed yet, so the check during setup fails once.
        assertEquals(1, playServicesMissingLogs());

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // With the package installed, later checks pass, so resuming must add no failure line.
        shadowOf(activity.getPackageManager()).installPackage(playServices);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        assertEquals(1, playServicesMissingLogs());

        // Stop clears the tracked activity and disconnects the sign-in client.
        controller.pause().stop();
        assertNull(VKCCTracker.analytics.trackedActivity);
        assertFalse(VKCCGameCenter.apiClient.isConnected());

        Intent data = new Intent();
        // A cancelled sign-in result leaves it disconnected; only RESULT_OK reconnects, while
        // billing receives both intents.
        activity.onActivityResult(VKCCGameCenter.RC_SIGN_IN, Activity.RESULT_CANCELED, data);
        assertFalse(VKCCGameCenter.apiClient.isConnected());
        activity.onActivityResult(VKCCGameCenter.RC_SIGN_IN, Activity.RESULT_OK, data);
        assertTrue(VKCCGameCenter.apiClient.isConnected());
        assertEquals(List.of(data, data), VKCCInAppPurchase.billing.results);

        // The banner kept from before must be destroyed along with billing.
        controller.destroy();
        assertTrue(VKCCInAppPurchase.billing.disposed);
        assertTrue(banner.destroyed);
    }
}
