package com.zalsarel.apiadapter.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.hms.jos.games.Games;

/**
 * The activity hooks the channel SDK core forwards to the Huawei adapter, and resource ids by name
 * for R.
 */
public class ActivityAdapter {
    /**
     * Every log line of this channel uses this tag, and PayAdapter reuses it.
     */
    public static final String TAG = "channel.huawei";
    // Request code of the sign-in screen, as UserAdapter.login starts it.
    static final int REQUEST_SIGN_IN = 12288;
    /**
     * Set only by onCreate, so getResId must not run before the game screen has been created.
     */
    private static Context context;

    /**
     * The id of the app's resource of that name and type, 0 where the app has none; R's fields
     * resolve through it once the game screen has been created.
     */
    public static int getResId(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static void onCreate(Activity activity) {
        // The application context is kept rather than the activity, so this static field does not
        // hold on to the screen.
        context = activity.getApplicationContext();
        // onResume and onPause use this client, so onCreate must have run before either of them.
        SdkAdapter.getInstance().buoyClient = Games.getBuoyClient(activity);
    }

    /**
     * HMS games show the float window while the game is on screen.
     */
    public static void onResume(Activity activity) {
        SdkAdapter.getInstance().buoyClient.showFloatWindow();
    }

    public static void onPause(Activity activity) {
        SdkAdapter.getInstance().buoyClient.hideFloatWindow();
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
        // Only the sign-in and payment request codes are handled, and others are ignored.
        // resultCode is not checked here; each handler reads the outcome from data.
        if (requestCode == REQUEST_SIGN_IN) {
            UserAdapter.getInstance().handleSignInResult(activity, data);
        } else if (requestCode == PayAdapter.REQUEST_PAY) {
            PayAdapter.getInstance().handlePayResult(activity, data);
        }
    }
}
