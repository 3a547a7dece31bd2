// Stand-in for the channel SDK core's notifier (stubs/): the game's listener for exit.
package com.zalsarel.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
