package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * Stand-in for the cocos2d-x engine's GL view (the renderer is not rebuilt here): a GLSurfaceView
 * that keeps the EGL sizes it was asked for.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    public int[] eglConfig;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        super.setEGLConfigChooser(red, green, blue, alpha, depth, stencil);
        eglConfig = new int[] {red, green, blue, alpha, depth, stencil};
    }
}
