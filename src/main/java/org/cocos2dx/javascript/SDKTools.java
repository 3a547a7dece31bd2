/*
 * Logs debug messages under the SDKTools tag.
 */
package org.cocos2dx.javascript;

import android.util.Log;

public class SDKTools {
    private static final String TAG = "SDKTools";

    public static void sdkLog(String msg) {
        Log.d(TAG, msg);
    }
}
