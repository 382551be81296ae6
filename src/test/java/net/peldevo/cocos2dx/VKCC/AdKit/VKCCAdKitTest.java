/*
 * Launches PartTimeHero before each test so VKCCAdKit's static state exists, then checks its calls
 * through what the ad library classes record: interstitial pacing, the rewarded-video reward flag,
 * opening a link, the exit ad finishing the activity, and the icon-ad row.
 */
package net.peldevo.cocos2dx.VKCC.AdKit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

import net.peldevo.cocos2dx.PartTimeHero.PartTimeHero;
import net.peldevo.cocos2dx.PartTimeHero.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VKCCAdKitTest {
    private PartTimeHero activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(PartTimeHero.class).setup().get();
    }

    @Test
    public void interstitialShowsAfterSkipsOrWhenForced() {
        InterstitialAd forced = VKCCAdKit.interstitial;
        // An argument of 1 shows at once, and the closed ad is replaced by a newly loaded one.
        VKCCAdKit.showInterstitial(1);
        InterstitialAd next = VKCCAdKit.interstitial;
        assertNotSame(forced, next);
        assertTrue(next.isLoaded());

        // With 0, calls skip until ADMOB_INTERSTITIAL_SKIP_NUM have been skipped, the next one
        // shows and replaces the ad, and the one after skips again: with a value of 3, calls 1 to
        // 3 skip, call 4 shows, call 5 skips.
        int skips = activity.getResources().getInteger(R.integer.ADMOB_INTERSTITIAL_SKIP_NUM);
        for (int i = 0; i < skips; i++) {
            VKCCAdKit.showInterstitial(0);
            assertSame(next, VKCCAdKit.interstitial);
        }
        VKCCAdKit.showInterstitial(0);
        InterstitialAd afterShow = VKCCAdKit.interstitial;
        assertNotSame(next, afterShow);
        VKCCAdKit.showInterstitial(0);
        assertSame(afterShow, VKCCAdKit.interstitial);
    }

    @Test
    public void rewardedVideoPlaysInZoneAndReportsBack() {
        IUnityAdsListener kit = UnityAds.listener;
        assertTrue(kit instanceof VKCCAdKit);
        // The kit registered itself as the Unity Ads listener during launch, so a video can show.
        assertTrue(VKCCAdKit.canShowMovieRewards());
        List<String> heard = new ArrayList<>();
        // Records each callback's name with isUnityAdsIncentive as it stood before the call was
        // forwarded to the kit.
        UnityAds.listener = (IUnityAdsListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IUnityAdsListener.class}, (proxy, method, args) -> {
                    heard.add(method.getName() + "=" + VKCCAdKit.isUnityAdsIncentive);
                    return method.invoke(kit, args);
                });

        VKCCAdKit.showMovieRewards();

        assertEquals("rewardedVideoZone", UnityAds.zone);
        // So the unskipped completion sets the flag, and onHide leaves it false.
        assertEquals(List.of("onShow=false", "onVideoStarted=false", "onVideoCompleted=false", "onHide=true"), heard);
        assertFalse(VKCCAdKit.isUnityAdsIncentive);
        // A skipped completion outside a show must not set it.
        kit.onVideoCompleted("rewardedVideoZone", true);
        assertFalse(VKCCAdKit.isUnityAdsIncentive);
    }

    @Test
    public void openURLStartsViewIntent() {
        VKCCAdKit.openURL("https://example.com/news");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/news"), started.getData());
    }

    @Test
    public void exitAdFinishesActivity() {
        VKCCAdKit.showExitAd();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void addAstAddsHiddenRowOfTwoIcons() {
        RelativeLayout layout = new RelativeLayout(activity);

        VKCCAdKit.addAst(layout);

        // Expects one hidden row of three children, icon cells inside the first and third, both
        // joined to one loader with refresh interval 15 that has started loading.
        LinearLayout row = (LinearLayout) layout.getChildAt(0);
        assertEquals(1, layout.getChildCount());
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(3, row.getChildCount());
        IconCell left = (IconCell) ((LinearLayout) row.getChildAt(0)).getChildAt(0);
        IconCell right = (IconCell) ((LinearLayout) row.getChildAt(2)).getChildAt(0);
        IconLoader<?> loader = left.loader;
        assertEquals(List.of(left, right), loader.cells);
        assertEquals(15, loader.refreshInterval);
        assertTrue(loader.loading);
    }
}
