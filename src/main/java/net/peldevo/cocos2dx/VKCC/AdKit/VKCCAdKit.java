/*
 * Manages the game's ads from static state shared by every call: the constructor stores the host
 * activity, starts loading an AdMob interstitial and initializes Unity Ads with itself as
 * listener, so it must run before any static method. showAd then adds a bottom AdMob banner over
 * the content view, and the instance's onPause, onResume and onDestroy forward to that banner.
 * showInterstitial rations interstitials with a skip counter, and each closed interstitial
 * triggers loading the next. Rewarded videos go through Unity Ads, whose listener callbacks report
 * the outcome to native code through two native methods.
 */
package net.peldevo.cocos2dx.VKCC.AdKit;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.util.Locale;
import java.util.Random;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

import net.peldevo.cocos2dx.PartTimeHero.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VKCCAdKit implements IUnityAdsListener {

    private static AdView adMobView;
    private static Cocos2dxActivity activity;
    public static InterstitialAd interstitial;
    private static IconLoader<Integer> astIconAd;
    private static LinearLayout astAdView;
    /**
     * Counts calls to showInterstitial that were skipped since the last interstitial shown; shared
     * across threads under the class lock.
     */
    private static int interstitialSkipNum = 0;
    /**
     * Carries the reward result from onVideoCompleted to onHide for the current video.
     */
    static boolean isUnityAdsIncentive = false;
    public VKCCAdKit(Cocos2dxActivity activity) {
        VKCCAdKit.activity = activity;

        loadInterstitial();
        UnityAds.init(activity, activity.getString(R.string.UNITY_ADS_GAME_ID), this);

    }

    /**
     * Builds a fresh InterstitialAd each time; since onAdClosed calls back into this method, a new
     * ad starts loading as soon as one is dismissed.
     */
    public static void loadInterstitial()
    {
        Log.d("VKCCAdKit", "interstital");
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.ADMOB_INTERSTITIAL_KEY));

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("VKCCAdKit", "interstital loaded");
            }
            @Override
            public void onAdClosed() {
                loadInterstitial();
            }
        });

        // The ad request is issued on the UI thread, so this method can be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("BC65D76BB7A523C313398220AB1804DB")
                        .build();

                interstitial.loadAd(adRequest);
            }
        });
    }

    public static void showAd() {
        RelativeLayout adMain = new RelativeLayout(activity);
        addAdMob(adMain);

        // Add the main ad view to the main activity
        ViewGroup vg = activity.findViewById(android.R.id.content);
        FrameLayout fl = (FrameLayout)vg.getChildAt(0);
        fl.addView(adMain);

    }

    /**
     * The banner row is 50 density-independent pixels tall, anchored to the parent's bottom and
     * centered horizontally; on a screen with density 2.0 that is 100 pixels.
     */
    public static void addAdMob(RelativeLayout adMain) {
        LinearLayout adView = new LinearLayout(activity);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * activity.getResources().getDisplayMetrics().density));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adView.setGravity(Gravity.CENTER_HORIZONTAL);
        adView.setLayoutParams(layoutParams);

        adMobView = new AdView(activity);
        adMobView.setAdUnitId(activity.getString(R.string.ADMOB_MEDIA_KEY));
        adMobView.setAdSize(AdSize.BANNER);
        adView.addView(adMobView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("BC65D76BB7A523C313398220AB1804DB")
                .build();
        adMobView.loadAd(adRequest);

        adMain.addView(adView);

        // The banner is only shown for the Japanese locale
        Locale locale = Locale.getDefault();
        // Locale.equals compares language, country and variant, so only exactly ja_JP keeps the
        // banner; a locale of plain ja hides it. The ad is still requested and loaded while
        // hidden.
        if (!Locale.JAPAN.equals(locale)) {
            adMobView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a bottom row 80dp tall and lifted 200dp by its bottom margin, split into left, center
     * and right cells weighted 1, 0.5 and 1. The left and right cells each receive an inflated
     * icon view, registered with the shared IconLoader when it is an IconCell. The row is attached
     * to the given layout but left hidden.
     */
    public static void addAst(RelativeLayout adView) {
        astIconAd = new IconLoader<>(activity.getString(R.string.AST_MEDIA_CODE), activity);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (80 * activity.getResources().getDisplayMetrics().density));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0, 0, 0, (int) (200 * activity.getResources().getDisplayMetrics().density));

        astAdView = new LinearLayout(activity);
        astAdView.setOrientation(LinearLayout.HORIZONTAL);
        astAdView.setGravity(Gravity.CENTER);
        astAdView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutSubParamsLeft =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (80 * activity.getResources().getDisplayMetrics().density), 1);
        LinearLayout iconAdSubViewLeft = new LinearLayout(activity);
        iconAdSubViewLeft.setGravity(Gravity.LEFT);
        iconAdSubViewLeft.setLayoutParams(layoutSubParamsLeft);

        LinearLayout.LayoutParams layoutSubParamsCenter =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        LinearLayout iconAdSubViewCenter = new LinearLayout(activity);
        iconAdSubViewCenter.setGravity(Gravity.CENTER);
        iconAdSubViewCenter.setLayoutParams(layoutSubParamsCenter);

        LinearLayout.LayoutParams layoutSubParamsRight =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (80 * activity.getResources().getDisplayMetrics().density), 1);
        LinearLayout iconAdSubViewRight = new LinearLayout(activity);
        iconAdSubViewRight.setGravity(Gravity.RIGHT);
        iconAdSubViewRight.setLayoutParams(layoutSubParamsRight);

        astAdView.addView(iconAdSubViewLeft);
        astAdView.addView(iconAdSubViewCenter);
        astAdView.addView(iconAdSubViewRight);

        // A failure while inflating or adding the icons is only printed; the loader below still
        // starts, and the row may hold fewer icons.
        try {
            View leftIcon = activity.getLayoutInflater().inflate(R.layout.icon, null);
            if (leftIcon instanceof IconCell) {
                ((IconCell) leftIcon).addToIconLoader(astIconAd);
            }
            iconAdSubViewLeft.addView(leftIcon);

            View centerView = new View(activity);
            iconAdSubViewCenter.addView(centerView);

            LinearLayout.LayoutParams layoutSubParamsCenterView =
                    new LinearLayout.LayoutParams(0, 1, 1);
            centerView.setLayoutParams(layoutSubParamsCenterView);

            View rightIcon = activity.getLayoutInflater().inflate(R.layout.icon, null);
            if (rightIcon instanceof IconCell) {
                ((IconCell) rightIcon).addToIconLoader(astIconAd);
            }
            iconAdSubViewRight.addView(rightIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        astIconAd.setRefreshInterval(15);
        astIconAd.startLoading();

        adView.addView(astAdView);

        astAdView.setVisibility(View.GONE);
    }

    public static void showAstForiPhoneAtHeight(float height, float winHeight, int hidden) {

    }



    /**
     * The three lifecycle forwards dereference adMobView, so showAd must have created the banner
     * first.
     */
    public void onPause() {
        Log.d("VKCCAdKit", "Pause");
        adMobView.pause();
    }
    public void onResume() {
        Log.d("VKCCAdKit", "Resume");
        adMobView.resume();
    }
    public void onDestroy() {
        Log.d("VKCCAdKit", "Destory");
        adMobView.destroy();
    }

    public static void showExitAd() {
        Log.d("VKCCAdKitSample", "showBead");
        // Only finishes the host activity; with PartTimeHero as the host, its onDestroy then ends
        // the process.
        activity.finish();
    }

    public static native void UnityCallBackComplete(boolean value);
    public static native void UnityCallBackIncentive(boolean value);

    /**
     * A nonzero isForce shows right away; otherwise calls only increment the counter until it
     * reaches the ADMOB_INTERSTITIAL_SKIP_NUM resource. With that value at 3, calls one to three
     * raise the counter to 3 and the fourth shows the ad. The counter resets only when a loaded ad
     * is actually shown, so if none is ready, the next call tries again.
     */
    public static synchronized void showInterstitial(final int isForce) {
        Log.d("VKCCAdkit", "interstital:" + interstitialSkipNum);
        if (isForce != 0 || interstitialSkipNum >= activity.getResources().getInteger(R.integer.ADMOB_INTERSTITIAL_SKIP_NUM)) {
            Log.d("VKCCAdkit", "interstital not return:" + interstitialSkipNum);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("VKCCAdKit", "displayInterstitail");
                    if (interstitial.isLoaded()) {
                        Log.d("VKCCAdKit", "loaded");
                        interstitial.show();
                        // The reset runs later on the UI thread, after the method's own lock has
                        // been released, so it takes the class lock again.
                        synchronized (VKCCAdKit.class) {
                            interstitialSkipNum = 0;
                        }
                    }
                }
            });
        } else {
            interstitialSkipNum++;
        }
    }

    public static void openURL(String url) {
        Log.d("VKCCAdKitSample", "openURL");
        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
        // If no installed app handles the VIEW intent, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(viewIntent);
    }

    /**
     * Picks at random when all three networks can show; otherwise it uses the first available
     * network in the order Unity Ads, AdColony, Maio, and does nothing if none can show.
     */
    public static void showMovieRewards() {
        boolean canUnity = canShowUnityAds();
        boolean canAdcolony = canShowAdocolony();
        boolean canMaio = canShowMaio();
        // Because canShowAdocolony and canShowMaio return false, isAll is false here, and the
        // fallback chain starts with Unity Ads.
        boolean isAll = canUnity && canAdcolony && canMaio;
        if (isAll) {
            Random rnd = new Random();
            int i = rnd.nextInt(2);
            if (i == 0) {
                showUnitiyAds();
            } else if (i == 1) {
                showAdocolony();
            } else {
                showMaio();
            }
        } else {
            if (canUnity) showUnitiyAds();
            else if (canAdcolony) showAdocolony();
            else if (canMaio) showMaio();
        }
    }
    public static boolean canShowMovieRewards() {
        return canShowUnityAds() || canShowAdocolony() || canShowMaio();
    }
    public static void showUnitiyAds() {
        if (canShowUnityAds()) {
            // The zone is set before every show, so the rewarded-video zone is always the one
            // played.
            UnityAds.setZone("rewardedVideoZone");
            UnityAds.show();
        }
    }
    public static boolean canShowUnityAds() {
        // Both checks must pass for Unity Ads to count as showable.
        return (UnityAds.canShow() && UnityAds.canShowAds());
    }
    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onHide() {
        // Reports the view's outcome to native code, then clears the flag so the next video starts
        // unrewarded. A video watched to the end gives UnityCallBackIncentive(true) followed by
        // UnityCallBackComplete(true); if onVideoCompleted did not run since the last hide, the
        // completion reports false.
        UnityCallBackComplete(isUnityAdsIncentive);
        isUnityAdsIncentive = false;
    }
    @Override
    public void onShow() {
    }
    @Override
    public void onVideoCompleted(String itemKey, boolean skipped) {
        // A skipped video marks the view unrewarded, and the result is sent to native code at
        // once, before the ad is hidden.
        isUnityAdsIncentive = !skipped;
        UnityCallBackIncentive(isUnityAdsIncentive);
    }

    @Override
    public void onFetchCompleted() {
    }

    @Override
    public void onFetchFailed() {
    }

    public static void showAdocolony() {
        if (canShowAdocolony()) {
        }
    }
    public static boolean canShowAdocolony() {
        return false;
    }

    public static void showMaio() {

    }
    public static boolean canShowMaio() {
        return false;
    }
}
