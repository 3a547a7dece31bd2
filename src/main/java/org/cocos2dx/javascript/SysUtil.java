package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Thread hops for the script bridge, and the full-screen mode of the activity on screen.
 */
public class SysUtil {
    private static Application trackedApplication;
    private static Activity activityOnScreen;

    public static void runOnMainThread(Runnable runnable) {
        // Always posted, even from the main thread, so the runnable runs after the current call
        // returns.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void runOnGLThread(Runnable runnable) {
        // Script state is touched only on the GL thread.
        Cocos2dxHelper.runOnGLThread(runnable);
    }

    /**
     * Hides the status and navigation bars of the activity on screen until the player swipes them
     * in. It runs on the main thread after the caller returns, so a caller's onCreate has finished.
     */
    public static void hideTitleBarAndNavigationUi() {
        // Registering before the post lets the callbacks for the caller's own activity set
        // activityOnScreen before the runnable reads it.
        trackActivities();
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // This is null until a created or resumed activity has been seen since
                // registration, and then the call throws.
                Window window = activityOnScreen.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Sticky immersive mode brings swiped-in bars back hidden. The LAYOUT flags lay
                // the content out as if the bars were absent, so it does not resize when they
                // appear.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }

    /**
     * The activity on screen is the one last created or resumed; the callbacks that follow it are
     * registered with the running application the first time they are needed.
     */
    private static void trackActivities() {
        Application application;
        try {
            // Reached by reflection because this is not public SDK API. Any reflective failure
            // surfaces as IllegalStateException.
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The callbacks are registered once per application, so repeated calls do not stack them.
        // A new application registers them again.
        if (application == trackedApplication) {
            return;
        }
        trackedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                // Post-created rather than created, so the activity counts only after its onCreate
                // has finished.
                activityOnScreen = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activityOnScreen = activity;
            }

            // These callbacks are empty because only creation and resume choose the activity on
            // screen.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
