package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt here): its onCreate sets
 * a FrameLayout holding the view from onCreateView() as the content.
 */
public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.addView(onCreateView());
        setContentView(frameLayout);
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();
}
