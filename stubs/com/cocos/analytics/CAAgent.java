// Stand-in for the Cocos analytics service (stubs/): nothing is sent; it prints what it receives.
package com.cocos.analytics;

import android.content.Context;

import java.util.Map;

public class CAAgent {
    private static String appId;

    public static void init(Context context, String appId, String storeId, String engine) {
        CAAgent.appId = appId;
        System.out.println("CocosAnalytics <- init appId=" + appId + " storeId=" + storeId + " engine=" + engine);
    }

    public static void enableDebug(boolean debug) {
        System.out.println("CocosAnalytics <- debug=" + debug);
    }

    public static void onEvent(String event, Map<String, String> data) {
        System.out.println("CocosAnalytics[" + appId + "] <- " + event + " " + data);
    }
}
