// Stand-in for the channel SDK core's notifier (stubs/): the game's listener for payment.
package com.zalsarel.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams);

    void onCancel(String cpOrderId);

    void onFailed(String cpOrderId, String message, String trace);
}
