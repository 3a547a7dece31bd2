// Stand-in for the HMS games float window (stubs/): draws nothing, logs when it shows and hides.
package com.huawei.hms.jos.games.buoy;

import android.app.Activity;
import android.util.Log;

public class BuoyClient {
    private final Activity activity;

    public BuoyClient(Activity activity) {
        this.activity = activity;
    }

    public void showFloatWindow() {
        Log.i("BuoyClient", "float window shown on " + activity.getLocalClassName());
    }

    public void hideFloatWindow() {
        Log.i("BuoyClient", "float window hidden on " + activity.getLocalClassName());
    }
}
