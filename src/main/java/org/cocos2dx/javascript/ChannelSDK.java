/*
 * Bridges JSON commands from the game to the channel SDK and sends results back.
 * callCommonPlatform parses a command on the main thread and dispatches on its integer "ac" field
 * to GameConfig, QuickUtil or LogSDK. QuickUtil's notifiers later answer through
 * channelSDKCallback or payCallback, which build a JSON payload and pass it to
 * MySdkAdp.nativeOnCommonResult on the GL thread. The other static methods either answer at once
 * with strings such as "1"/"0" flags, or start a payment. In the posted handlers, a parse or
 * handler exception is printed and dropped, so the game gets no reply for that command.
 */
package org.cocos2dx.javascript;

import com.zalsarel.Extend;
import com.zalsarel.Platform;

import org.json.JSONObject;

public class ChannelSDK {

    /**
     * Logs the raw command, then does all parsing and dispatch inside a Runnable on the main
     * thread, so this returns before any work is done; any result reaches the game later through
     * the callback methods below.
     */
    public static void callCommonPlatform(String params) {
        SDKTools.sdkLog("callCommonPlatform:" + params);
        SysUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(params);
                    // optInt yields 0 when "ac" is absent or not a number; no action uses 0, so
                    // such a command falls to default and is ignored. Example: {"ac":110} reaches
                    // LOGIN and calls QuickUtil.login.
                    int ac = obj.optInt("ac");
                    switch (ac) {
                        case SDKAction.SDK_INIT:
                            // SDK_INIT only stores configuration; no init status is reported back
                            // for it.
                            GameConfig.loadConfig(obj);
                            break;
                        // Configuration is reloaded before LogSDK.initSDK runs, and the init
                        // outcome that QuickUtil has stored is then sent back as an SDK_INIT_CB
                        // callback.
                        case SDKAction.SDK_INIT_CB:
                            GameConfig.loadConfig(obj);
                            LogSDK.getInstance().initSDK();
                            QuickUtil.getInstance().initSDKCB(obj);
                            break;
                        case SDKAction.LOGIN:
                            QuickUtil.getInstance().login(obj);
                            break;
                        case SDKAction.ACCOUNT_SWITCH:
                            QuickUtil.getInstance().accountSwitch(obj);
                            break;
                        case SDKAction.SDK_EXIT:
                            QuickUtil.getInstance().exit(obj);
                            break;
                        case SDKAction.LOGOUT:
                            QuickUtil.getInstance().logout(obj);
                            break;
                        // AD_SHOW and SHARE are accepted but do nothing and send no reply.
                        case SDKAction.AD_SHOW:
                            break;
                        case SDKAction.SHARE:
                            break;
                        case SDKAction.QUICK_CALLFUNC:
                            QuickUtil.getInstance().callFunc(obj);
                            break;
                        // 日志统计回调类
                        case SDKAction.LOGSDK_LOGIN_START:
                            LogSDK.getInstance().loginStart(obj);
                            break;
                        case SDKAction.LOGSDK_LOGIN_FAIL:
                            LogSDK.getInstance().loginFail(obj);
                            break;
                        case SDKAction.LOGSDK_TALKING_DATA_EVENT:
                            LogSDK.getInstance().talkingDataEvent(obj);
                            break;
                        // Login success and account info both also push the role in
                        // "quickSDKRoleInfo" to the channel; this runs after the LogSDK call, so
                        // when that role object is absent the exception lands in the catch below
                        // after logging has already happened.
                        case SDKAction.LOGSDK_LOGIN_SUCCESS:
                            LogSDK.getInstance().loginSuccess(obj);
                            QuickUtil.getInstance().setGameRoleInfo(obj);
                            break;
                        case SDKAction.LOGSDK_ACCOUNT_INFO:
                            LogSDK.getInstance().refreshAccountInfo(obj);
                            QuickUtil.getInstance().setGameRoleInfo(obj);
                            break;
                        case SDKAction.LOGSDK_CUSTOM_EVENT:
                            LogSDK.getInstance().customEvent(obj);
                            break;
                        case SDKAction.LOGSDK_LOGOUT:
                            LogSDK.getInstance().logout(obj);
                            break;
                        case SDKAction.LOGSDK_PAY_REQUEST:
                            LogSDK.getInstance().payRequest(obj);
                            break;
                        case SDKAction.LOGSDK_PAY_FAIL:
                            LogSDK.getInstance().payFail(obj);
                            break;
                        case SDKAction.LOGSDK_PAY_SUCCESS:
                            LogSDK.getInstance().paySuccess(obj);
                            break;
                        case SDKAction.LOGSDK_TALKING_DATA_EVENT_ALL:
                            LogSDK.getInstance().talkingDataEventALL(obj);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends the fixed payload {"st":1,"content":"haha"} to the "authCallback" handler of the
     * ChannelSDK target on the GL thread, regardless of any SDK state.
     */
    public static void testCallback() {
        SysUtil.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("st", 1);
                    jsonObject.put("content", "haha");
                    MySdkAdp.nativeOnCommonResult("ChannelSDK", "authCallback", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Delivers an SDK result to the game's commonPlatformCallback handler. ac echoes the SDKAction
     * code; st is the outcome, 1 for success, with 2 and 3 marking cancel or failure as each
     * QuickUtil caller defines. Example: a cancelled login sends {"ac":110,"st":2}; a null sdkObj
     * just omits that key.
     */
    public static void channelSDKCallback(final int ac, final int st, final JSONObject sdkObj) {
        // The payload is built and sent inside the posted Runnable, so the native call runs on the
        // GL thread whatever thread the notifier fired on.
        SysUtil.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ac", ac);
                    jsonObject.put("st", st);
                    if (sdkObj != null) {
                        jsonObject.put("sdkObj", sdkObj);
                    }
                    // sdkObj may carry login tokens and passwords, so only ac/st are logged
                    SDKTools.sdkLog("commonPlatformCallback: ac=" + ac + " st=" + st);
                    MySdkAdp.nativeOnCommonResult("ChannelSDK", "commonPlatformCallback", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Same pattern for payment results, but there is no "ac" key, the handler is "payCallback",
     * and nothing is logged. QuickUtil sends st 1 for success, 2 for cancel and 3 for failure,
     * each with cpOrderId in sdkObj.
     */
    public static void payCallback(final int st, final JSONObject sdkObj) {
        SysUtil.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("st", st);
                    if (sdkObj != null) {
                        jsonObject.put("sdkObj", sdkObj);
                    }
                    MySdkAdp.nativeOnCommonResult("ChannelSDK", "payCallback", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Returns the channel's extra config value for key, or "" if the lookup throws.
     */
    public static String getExtrasConfig(String key) {
        String result = "";
        try {
            result = Extend.getInstance().getExtrasConfig(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Converts the boolean answer to the string "1" or "0"; an exception from the lookup is not
     * caught and propagates to the caller.
     */
    public static String isFunctionSupported(int functionCode) {
        String result = "0";
        if (Extend.getInstance().isFunctionSupported(functionCode)) {
            result = "1";
        }
        return result;
    }

    /**
     * Same "1"/"0" encoding for the check QuickUtil.exit also uses to choose between the SDK exit
     * flow and an immediate success callback.
     */
    public static String isShowExitDialog() {
        String result = "0";
        if (Platform.getInstance().isShowExitDialog()) {
            result = "1";
        }
        return result;
    }


    public static void startAuth(String params) {
        SDKTools.sdkLog("startAuth");
        try {
            new JSONObject(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike callCommonPlatform, the JSON is parsed on the calling thread; QuickUtil.pay then
     * posts the order building to the main thread. A malformed string is printed and no
     * payCallback follows.
     */
    public static void startPay(String params) {
        SDKTools.sdkLog("startPay" + params);
        try {
            JSONObject jsonObject = new JSONObject(params);
            QuickUtil.getInstance().pay(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
