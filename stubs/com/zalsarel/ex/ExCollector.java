// Stand-in for the channel SDK core's error collector (stubs/): logs what the adapters report.
package com.zalsarel.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable error, ExNode node) {
        Log.e("ExCollector", node + ": " + error);
    }
}
