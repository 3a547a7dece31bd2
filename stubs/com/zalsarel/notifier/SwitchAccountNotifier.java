// Stand-in for the channel SDK core's notifier (stubs/): the game's listener for account switch.
package com.zalsarel.notifier;

import com.zalsarel.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
