// Stand-in for the channel SDK core's Sdk entry (stubs/): hands each call to the Huawei adapter.
package com.zalsarel;

import android.app.Activity;
import android.content.Intent;

import com.zalsarel.apiadapter.huawei.ActivityAdapter;
import com.zalsarel.apiadapter.huawei.SdkAdapter;

public class Sdk {
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    public void onCreate(Activity activity) {
        ActivityAdapter.onCreate(activity);
    }

    public void init(Activity activity, String productCode, String productKey) {
        SdkAdapter.getInstance().init(activity);
    }

    public void exit(Activity activity) {
        SdkAdapter.getInstance().exit(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ActivityAdapter.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onResume(Activity activity) {
        ActivityAdapter.onResume(activity);
    }

    public void onPause(Activity activity) {
        ActivityAdapter.onPause(activity);
    }

    // The Huawei adapter has no hook for the calls below.
    public void onNewIntent(Intent intent) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
