/*
 * Wraps Google Analytics and Firebase Analytics for a Cocos2dx activity. The constructor builds
 * one Google Analytics tracker and the Firebase instance and keeps them, with the activity, in
 * static fields that every other method reads. onStart and onStop pass the activity's visibility
 * to Google Analytics. The static trackLog routes each call by its method string, first to a
 * per-type reporting method and then to either a Google Analytics screen view or an event hit. The
 * constructor must run before any static tracking call, since the tracker field is only assigned
 * there.
 */
package net.peldevo.cocos2dx.VKCC.Tracker;

import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import net.peldevo.cocos2dx.PartTimeHero.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VKCCTracker {
    private static Cocos2dxActivity activity;
    static public GoogleAnalytics analytics;
    /**
     * Assigned only in the constructor, so a later instance replaces the tracker used by all
     * static calls.
     */
    static public Tracker tracker;
    static public FirebaseAnalytics mFirebaseAnalytics;


    public VKCCTracker(Cocos2dxActivity _activity) {
        Log.d("VKCCTracker", "new");

        activity = _activity;
        analytics = GoogleAnalytics.getInstance(activity);
        // Dispatch queued hits every 30 minutes
        analytics.setLocalDispatchPeriod(1800);

        // The tracking ID is read from the app's string resources, so ga_trackingId must be
        // defined there.
        tracker = analytics.newTracker(activity.getString(R.string.ga_trackingId));
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    public void onStart() {
        Log.d("VKCCTracker", "onStart");

        // Meant to pair with onStop, so Google Analytics can measure how long the activity stays
        // visible.
        analytics.reportActivityStart(activity);
    }

    public void onStop() {
        Log.d("VKCCTracker", "onStop");
        analytics.reportActivityStop(activity);
    }




    /**
     * method must be non-null, since equals is called on it. An unknown method, for example "Foo"
     * with a, b, c, falls into the event branch and sends a Google Analytics event with category
     * a, action b and label c.
     */
    public static void trackLog(String method,String param1,String param2,String param3){
        //分享的type包括：SignUp、Purchase、Share、Event、LevelStart、LevelEndSuccess、LevelEndFailed
        if(method.equals("ContentView")){//界面
            trackPageViewFabric(param1,null,null);
        }else if(method.equals("SignUp")){//注册用户
            trackSignUpFabric(param1,param2,param3);
        }else if(method.equals("Purchase")){//IAP内购
            trackPurchaseFabric(param1,param2,param3);
        }else if(method.equals("LevelStart")){//开始游戏关卡
            trackLevelStartFabric(param1,param2,param3);
        }else if(method.equals("LevelEndSuccess")){//结束游戏关卡
            trackLevelEndSuccessFabric(param1,param2,param3);
        }else if(method.equals("LevelEndFailed")){//结束游戏关卡
            trackLevelEndFailedFabric(param1,param2,param3);
        }else if(method.equals("Share")){//社交网络分享
            trackShareFabric(param1,param2,param3);
        }else if(method.equals("Event")){//用户点击事件
            trackEventFabric(param1,param2,param3);
        }else{//其他事件按用户点击事件统计
            trackEventFabric(param1,param2,param3);
        }

        // This check runs on its own after the first chain. ContentView sends only param1 as a
        // screen name, and every other method, including unknown ones, becomes an event.
        if(method.equals("ContentView")){
            trackPageViewGA(param1);
        }else{
            trackEventGA(param1,param2,param3);
        }

    }

    // The Fabric reporting methods below are no-ops.
    public static void trackPageViewFabric(String pageName, String productName,String productID) {
    }

    public static void trackEventFabric(String eventName, String eventID, String category) {
    }

    public static void trackSignUpFabric(String method, String userID, String category) {

    }

    public static void trackPurchaseFabric(String orderID, String itemName, String currency) {
    }
    public static void trackLevelStartFabric(String levelName, String gameTeam, String level) {
    }
    public static void trackLevelEndSuccessFabric(String levelName, String gameTeam, String level) {
    }
    public static void trackLevelEndFailedFabric(String levelName, String gameTeam, String level) {
    }
    public static void trackShareFabric(String shareType, String snsType, String desc) {
    }

    public static void trackPageViewGA(String pageName) {
        Log.d("VKCCTracker", "trackPageView");
        tracker.setScreenName(pageName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // The tracker keeps the screen name as shared state, so it is cleared after the send to
        // keep later hits from carrying this screen.
        tracker.setScreenName(null);
    }

    /**
     * trackLog passes its three params here, so param1 becomes the category, param2 the action and
     * param3 the label.
     */
    public static void trackEventGA(String category, String event, String label) {
        Log.d("VKCCTracker", "trackEvent");
        tracker.send((new HitBuilders.EventBuilder())
                .setCategory(category)
                .setAction(event)
                .setLabel(label)
                .build()
        );
    }
}
