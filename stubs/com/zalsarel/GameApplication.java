// Stand-in for the channel SDK core's application (stubs/): loads the channel settings at start.
package com.zalsarel;

import android.app.Application;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Extend.getInstance().loadSettings(this);
    }
}
