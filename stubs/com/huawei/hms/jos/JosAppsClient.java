// Stand-in for the HMS games init client (stubs/): init needs the game's activity.
package com.huawei.hms.jos;

import android.app.Activity;
import android.util.Log;

public class JosAppsClient {
    private final Activity activity;

    JosAppsClient(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        Log.i("JosApps", "init for " + activity.getPackageName());
    }
}
