// Stand-in for the channel SDK core's login server connection (stubs/): the server is not rebuilt;
// it accepts the channel's user as it is and hands it to the notifier it is given.
package com.zalsarel.net;

import android.app.Activity;

import com.zalsarel.entity.UserInfo;
import com.zalsarel.notifier.LoginNotifier;
import com.zalsarel.notifier.SwitchAccountNotifier;

public class Connect {
    private static final Connect instance = new Connect();

    public static Connect getInstance() {
        return instance;
    }

    public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
        if (notifier != null) {
            notifier.onSuccess(userInfo);
        }
    }

    public void login(Activity activity, UserInfo userInfo, SwitchAccountNotifier notifier) {
        if (notifier != null) {
            notifier.onSuccess(userInfo);
        }
    }
}
