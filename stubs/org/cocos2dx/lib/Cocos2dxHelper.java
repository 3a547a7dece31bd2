// Stand-in for the Cocos2d-x engine's helper (stubs/): the engine is not rebuilt; its GL thread is
// a plain looper thread that runs what is posted to it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;

public class Cocos2dxHelper {
    private static Activity activity;
    private static Handler glHandler;

    static void init(Activity activity) {
        Cocos2dxHelper.activity = activity;
        if (glHandler != null) {
            glHandler.getLooper().quitSafely();
        }
        HandlerThread glThread = new HandlerThread("GLThread");
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }
}
