// Stand-in for the channel SDK core's notifier (stubs/): the game's listener for logout.
package com.zalsarel.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
