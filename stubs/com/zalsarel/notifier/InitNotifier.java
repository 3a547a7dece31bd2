// Stand-in for the channel SDK core's notifier (stubs/): the game's listener for SDK init.
package com.zalsarel.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
