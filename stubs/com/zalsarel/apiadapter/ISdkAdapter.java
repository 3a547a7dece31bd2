// Stand-in for the channel SDK core's adapter interface (stubs/): what a channel's SdkAdapter offers.
package com.zalsarel.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    void init(Activity activity);

    void checkUpdate(Activity activity);

    String getChannelSdkVersion();

    void exit(Activity activity);

    boolean isShowExitDialog();

    String getSdkSubVersion();
}
