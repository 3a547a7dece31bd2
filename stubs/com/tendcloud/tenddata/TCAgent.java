// Stand-in for the TalkingData analytics service (stubs/): nothing is sent; it prints what it receives.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TCAgent {
    private static String appId;

    public static void init(Context context, String appId, String channelId) {
        TCAgent.appId = appId;
        System.out.println("TalkingData <- init appId=" + appId + " channel=" + channelId);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> params) {
        System.out.println("TalkingData[" + appId + "] <- " + eventId + " " + label + " " + params);
    }
}
