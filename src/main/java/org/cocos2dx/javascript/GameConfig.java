/*
 * Holds process-wide channel and analytics settings in static fields, starting from fixed defaults
 * that loadConfig overwrites when ChannelSDK receives SDK_INIT or SDK_INIT_CB.
 */
package org.cocos2dx.javascript;

import org.json.JSONObject;

public class GameConfig {
    public static String cocosAppId = "123";
    public static String cocosStoreId = "0";
    public static String cocosEngine = "cocos";
    public static String tdAppId = "123";
    public static String tdChannelName = "123";
    public static int sandbox = 0;

    /**
     * Reads "channelName" into both store id and channel name, and the other values from the
     * nested "clientConfig"; keys missing there become "". Without clientConfig the sandbox check
     * throws first, so every field keeps its old value. sandbox is only ever raised to 1, never
     * reset to 0.
     */
    public static void loadConfig(JSONObject obj) {
        try {
            String storeId = obj.optString("channelName");
            JSONObject clientJSONObject = obj.optJSONObject("clientConfig");
            if (clientJSONObject.optInt("sandbox") == 1){
                sandbox = 1;
            }
            cocosAppId = clientJSONObject.optString("cocosAppId");
            cocosStoreId = storeId;
            cocosEngine = clientJSONObject.optString("cocosEngine");

            tdAppId = clientJSONObject.optString("tdAppId");
            tdChannelName = storeId;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
