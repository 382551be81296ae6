/*
 * Hosts the cocos2d-x game as an Android activity: the native library loads with the class,
 * onCreate starts crash reporting and builds each VKCC helper, and the lifecycle methods forward
 * events to the helpers that need them. The ad kit must be constructed before VKCCAdKit.showAd is
 * called, because its static methods read the activity that its constructor stores. Starting the
 * game center is posted to the main looper from onStart, so it runs after onStart returns.
 * Destroying the activity ends the whole process.
 */
package net.peldevo.cocos2dx.PartTimeHero;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import net.peldevo.cocos2dx.VKCC.AdKit.VKCCAdKit;
import net.peldevo.cocos2dx.VKCC.App2App.VKCCApp2App;
import net.peldevo.cocos2dx.VKCC.Crypto.VKCCCrypto;
import net.peldevo.cocos2dx.VKCC.GameCenter.VKCCGameCenter;
import net.peldevo.cocos2dx.VKCC.InAppPurchase.VKCCInAppPurchase;
import net.peldevo.cocos2dx.VKCC.LocalPushKit.VKCCLocalPushKit;
import net.peldevo.cocos2dx.VKCC.PushKit.VKCCPushKit;
import net.peldevo.cocos2dx.VKCC.SocialKit.VKCCSocialKit;
import net.peldevo.cocos2dx.VKCC.Tracker.VKCCTracker;
import net.peldevo.cocos2dx.VKCC.Utility.VKCCUtility;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PartTimeHero extends Cocos2dxActivity {
	
	/**
	 * Helpers are created in onCreate; the lifecycle methods below dereference several of them, so
	 * they rely on onCreate having run first.
	 */
	private VKCCCrypto vkccCrypto;
	private VKCCSocialKit vkccSocialKit;
	private VKCCAdKit vkccAdKit;
	private VKCCTracker vkccTracker;
	private VKCCGameCenter vkccGameCenter;
	private VKCCInAppPurchase vkccInAppPurchaseKit;
	private VKCCPushKit vkccPushKit;
	private VKCCApp2App vkccApp2AppKit;
	private VKCCLocalPushKit vkccLocalPushKit;
	private VKCCUtility vkccUtility;
	private static Cocos2dxActivity activity;
	/**
	 * Posted from onStart rather than called there, so game center start runs as a later
	 * main-thread message, after the current lifecycle step finishes.
	 */
	private final Runnable delayFunc = new Runnable()
	{
        @Override
        public void run()
        {
        	vkccGameCenter.onStart();
        }
    };

    static {
        // Runs once when the class is initialized, so the native game code is loaded before any
        // instance is created.
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        Log.d("Cocos2dxActivity", "onCreate");
        vkccCrypto = new VKCCCrypto();
        vkccSocialKit = new VKCCSocialKit(this);
        vkccPushKit = new VKCCPushKit(this);
        vkccGameCenter = new VKCCGameCenter(this);
        vkccApp2AppKit = new VKCCApp2App(this);
        vkccAdKit = new VKCCAdKit(this);
        // Must follow both super.onCreate and the VKCCAdKit constructor: showAd needs the activity
        // stored by that constructor, and it casts the first child of the content view to
        // FrameLayout.
        VKCCAdKit.showAd();
        vkccInAppPurchaseKit = new VKCCInAppPurchase(this);
        vkccTracker = new VKCCTracker(this);
        vkccLocalPushKit = new VKCCLocalPushKit(this);
        vkccUtility = new VKCCUtility(this);
        PartTimeHero.activity = this;
    } 
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);

        return glSurfaceView;
    } 
    
    @Override
    public void onStart() {
		super.onStart();
        vkccTracker.onStart();
        new Handler(Looper.getMainLooper()).post(delayFunc);
    }
	
	@Override
	public void onStop() {
		super.onStop();
		vkccTracker.onStop();
        vkccGameCenter.onStop();
	}
	
    @Override
    protected void onPause() {
    	// The banner is paused before the activity's own pause handling and resumed after
    	// super.onResume, mirroring the order of the lifecycle.
    	vkccAdKit.onPause();
    	super.onPause();
    }

    @Override
    protected void onResume() {
    	super.onResume();
        // Runs on every resume, so Play Services availability is checked again each time the game
        // returns to the foreground.
        vkccPushKit.checkPlayServices();
    	vkccAdKit.onResume();
    }
    
    @Override
	protected void onDestroy() {
        vkccInAppPurchaseKit.onDestory();
        vkccAdKit.onDestroy();
		super.onDestroy();
        // Ends the process after the normal teardown, so no static or native state carries over to
        // the next launch.
        android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to both the purchase kit and the game center, purchase first.
        VKCCInAppPurchase.onActivityResult(requestCode, resultCode, data);
		vkccGameCenter.onActivityResult(requestCode, resultCode, data);        
    }
}
