/*
 * Reports game events to two analytics services through one lazily created instance. initSDK must
 * run first; it starts Cocos analytics and TalkingData with the ids held in GameConfig. Each named
 * method sends one Cocos analytics event whose data is the request object minus its "ac" key. The
 * TalkingData methods take an event id, a label and an optional nested params object, one event at
 * a time or as a batch.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.cocos.analytics.CAAgent;
import com.tendcloud.tenddata.TCAgent;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Analytics: Cocos analytics and TalkingData, configured from GameConfig. Each event is reported
 * with the request's fields other than "ac".
 */
public class LogSDK {
    private static LogSDK instance;

    private LogSDK() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized LogSDK getInstance() {
        if (null == instance) {
            instance = new LogSDK();
        }
        return instance;
    }

    public void initSDK() {
        Activity activity = Cocos2dxHelper.getActivity();
        // Debug output is on only when the loaded config's sandbox equals 1.
        CAAgent.enableDebug(GameConfig.sandbox == 1);
        CAAgent.init(activity, GameConfig.cocosAppId, GameConfig.cocosStoreId, GameConfig.cocosEngine);
        TCAgent.init(activity, GameConfig.tdAppId, GameConfig.tdChannelName);
    }

    /**
     * Copies every top-level key except "ac" as a string; optString renders numbers and booleans
     * as text. For example, {"ac":401,"k":"401"} becomes {k=401}. Nested objects are not
     * flattened.
     */
    private static Map<String, String> eventData(JSONObject obj) {
        Map<String, String> data = new HashMap<>();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!"ac".equals(key)) {
                data.put(key, obj.optString(key));
            }
        }
        return data;
    }

    public void loginStart(JSONObject obj) {
        CAAgent.onEvent("loginStart", eventData(obj));
    }

    public void loginSuccess(JSONObject obj) {
        CAAgent.onEvent("loginSuccess", eventData(obj));
    }

    public void loginFail(JSONObject obj) {
        CAAgent.onEvent("loginFailed", eventData(obj));
    }

    public void logout(JSONObject obj) {
        CAAgent.onEvent("logout", eventData(obj));
    }

    /**
     * The event is named by the request's "eventId".
     */
    public void customEvent(JSONObject obj) {
        // Only "ac" is removed, so "eventId" also appears in the data: {"ac":405,"eventId":"open"}
        // sends the event "open" with {eventId=open}.
        CAAgent.onEvent(obj.optString("eventId"), eventData(obj));
    }

    public void refreshAccountInfo(JSONObject obj) {
        CAAgent.onEvent("refreshAccountInfo", eventData(obj));
    }

    public void payRequest(JSONObject obj) {
        CAAgent.onEvent("payRequest", eventData(obj));
    }

    public void paySuccess(JSONObject obj) {
        CAAgent.onEvent("paySuccess", eventData(obj));
    }

    public void payFail(JSONObject obj) {
        CAAgent.onEvent("payFailed", eventData(obj));
    }

    /**
     * {"eventId", "label", "params": {...}}; without "params" the event has no parameters.
     */
    public void talkingDataEvent(JSONObject obj) {
        Map<String, Object> params = new HashMap<>();
        JSONObject paramsJson = obj.optJSONObject("params");
        // Without params, an empty map is sent instead of null; keys named "ac" inside params are
        // dropped too.
        if (paramsJson != null) {
            params.putAll(eventData(paramsJson));
        }
        // A missing eventId or label becomes "", because optString returns "" for an absent key.
        TCAgent.onEvent(Cocos2dxHelper.getActivity(), obj.optString("eventId"), obj.optString("label"), params);
    }

    /**
     * {"events": [event, ...]}, each event as talkingDataEvent takes it.
     */
    public void talkingDataEventALL(JSONObject obj) {
        JSONArray events = obj.optJSONArray("events");
        // Events are sent one at a time, in array order.
        for (int i = 0; i < events.length(); i++) {
            talkingDataEvent(events.optJSONObject(i));
        }
    }
}
