/*
 * Wraps the channel SDK's account, payment, exit and extension calls for the game and turns the
 * SDK's notifier callbacks into JSON replies through ChannelSDK. One lazily built instance
 * registers all notifiers when it is first obtained, so they are in place before onCreate runs
 * Sdk.init. onCreate stores the Activity that later SDK calls and most lifecycle forwarders pass
 * on, so it must run before login, pay or the lifecycle methods. The init outcome is kept in
 * fields and is reported only when the game asks for it with SDK_INIT_CB.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.zalsarel.BaseCallBack;
import com.zalsarel.Extend;
import com.zalsarel.Payment;
import com.zalsarel.Platform;
import com.zalsarel.Sdk;
import com.zalsarel.User;
import com.zalsarel.entity.GameRoleInfo;
import com.zalsarel.entity.OrderInfo;
import com.zalsarel.entity.UserInfo;
import com.zalsarel.notifier.ExitNotifier;
import com.zalsarel.notifier.InitNotifier;
import com.zalsarel.notifier.LoginNotifier;
import com.zalsarel.notifier.LogoutNotifier;
import com.zalsarel.notifier.PayNotifier;
import com.zalsarel.notifier.SwitchAccountNotifier;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuickUtil {
    private String productCode = "YOUR_PRODUCT_CODE";
    private String productKey = "YOUR_PRODUCT_KEY";

    /**
     * Null until onCreate sets it; SDK calls below pass this value on.
     */
    private Activity activity = null;
    /**
     * 0 until the init notifier fires, then 1 on success or 2 on failure; initSDKCB sends it as
     * both st and initStatus.
     */
    private int initStatus = 0;
    /**
     * initMsg and initTrace are filled only on init failure and stay "" otherwise.
     */
    private String initMsg = "";
    private String initTrace = "";

    private QuickUtil() {
    }

    private static QuickUtil instance;

    /**
     * Synchronized so concurrent first calls build one instance and register the notifiers once;
     * setNotifier finishes before the instance is returned.
     */
    public static synchronized QuickUtil getInstance() {
        if (null == instance) {
            instance = new QuickUtil();
            instance.setNotifier();
        }
        return instance;
    }

    /**
     * Registers one notifier per SDK flow. Account and exit results are forwarded through
     * channelSDKCallback with the matching SDKAction code, payment results through payCallback,
     * and init results are stored in fields instead of being sent.
     */
    private void setNotifier() {
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onFailed(String msg, String trace) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                // Failure details are kept rather than sent; the game reads them later through
                // initSDKCB.
                initStatus = 2;
                initMsg = msg;
                initTrace = trace;
            }

            @Override
            public void onSuccess() {
                initStatus = 1;
            }
        });
        Platform.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onCancel() {
                // Login codes: 1 success, 2 cancel, 3 failure with msg and trace.
                ChannelSDK.channelSDKCallback(SDKAction.LOGIN, 2, null);
            }

            @Override
            public void onFailed(String msg, String trace) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("msg", msg);
                    obj.put("trace", trace);
                    ChannelSDK.channelSDKCallback(SDKAction.LOGIN, 3, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("uid", userInfo.getUID());
                    obj.put("userName", userInfo.getUserName());
                    obj.put("token", userInfo.getToken());
                    obj.put("channelToken", userInfo.getChannelToken());
                    obj.put("platformUserName", userInfo.getPlatformUsername());
                    obj.put("platformUid", userInfo.getPlatformUid());
                    obj.put("platformPassword", userInfo.getPlatformPassword());
                    obj.put("platformStatus", userInfo.getPlatformStatus());
                    obj.put("stopCreateTime", userInfo.getStopCreateTime());
                    obj.put("isStopCreateRole", userInfo.isStopCreateRole());
                    obj.put("isQGPay", userInfo.getIsQGPay());
                    obj.put("channelCode", Extend.getInstance().getChannelType());
                    ChannelSDK.channelSDKCallback(SDKAction.LOGIN, 1, obj);
                    SysUtil.hideTitleBarAndNavigationUi();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onFailed(String msg, String trace) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("msg", msg);
                    obj.put("trace", trace);
                    ChannelSDK.channelSDKCallback(SDKAction.LOGOUT, 2, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess() {
                ChannelSDK.channelSDKCallback(SDKAction.LOGOUT, 1, null);
            }
        });
        // Switch-account uses the login codes and the same user payload, but does not hide the
        // system UI afterwards.
        Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onCancel() {
                ChannelSDK.channelSDKCallback(SDKAction.ACCOUNT_SWITCH, 2, null);
            }

            @Override
            public void onFailed(String msg, String trace) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("msg", msg);
                    obj.put("trace", trace);
                    ChannelSDK.channelSDKCallback(SDKAction.ACCOUNT_SWITCH, 3, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("uid", userInfo.getUID());
                    obj.put("userName", userInfo.getUserName());
                    obj.put("token", userInfo.getToken());
                    obj.put("channelToken", userInfo.getChannelToken());
                    obj.put("platformUserName", userInfo.getPlatformUsername());
                    obj.put("platformUid", userInfo.getPlatformUid());
                    obj.put("platformPassword", userInfo.getPlatformPassword());
                    obj.put("platformStatus", userInfo.getPlatformStatus());
                    obj.put("stopCreateTime", userInfo.getStopCreateTime());
                    obj.put("isStopCreateRole", userInfo.isStopCreateRole());
                    obj.put("isQGPay", userInfo.getIsQGPay());
                    obj.put("channelCode", Extend.getInstance().getChannelType());
                    ChannelSDK.channelSDKCallback(SDKAction.ACCOUNT_SWITCH, 1, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Payment results carry no ac: 2 cancel, 3 failure, 1 success, and each one includes
        // cpOrderId.
        Platform.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onCancel(String cpOrderId) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("cpOrderId", cpOrderId);
                    ChannelSDK.payCallback(2, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String cpOrderId, String msg, String trace) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("cpOrderId", cpOrderId);
                    obj.put("msg", msg);
                    obj.put("trace", trace);
                    ChannelSDK.payCallback(3, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
                try {
                    JSONObject obj = new JSONObject();
                    // SDK订单ID
                    obj.put("sdkOrderId", sdkOrderId);
                    // CP自定义的订单ID
                    obj.put("cpOrderId", cpOrderId);
                    // 商品配置的额外参数
                    obj.put("extrasParams", extrasParams);
                    ChannelSDK.payCallback(1, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Exit codes: 1 success, 2 failure; exit also sends the same SDK_EXIT success directly
        // when the channel shows no dialog.
        Platform.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onFailed(String msg, String trace) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("msg", msg);
                    obj.put("trace", trace);
                    ChannelSDK.channelSDKCallback(SDKAction.SDK_EXIT, 2, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess() {
                ChannelSDK.channelSDKCallback(SDKAction.SDK_EXIT, 1, null);
            }
        });
    }

    /**
     * Stores the Activity before any SDK call uses it. Because this is an instance method,
     * getInstance has already registered the notifiers, so the outcome of Sdk.init is captured in
     * initStatus.
     */
    public void onCreate(Activity activity) {
        this.activity = activity;
        Sdk.getInstance().onCreate(activity);
        //设置SDK为竖屏模式
        Platform.getInstance().setIsLandScape(false);
        //初始化SDK
        Sdk.getInstance().init(activity, productCode, productKey);
    }

    /**
     * Does nothing when "isRegister" is true. Otherwise the SDK exit flow either runs and answers
     * through the exit notifier, or success is reported at once as {"ac":113,"st":1}.
     */
    public void exit(JSONObject obj) {
        if (obj.optBoolean("isRegister")){
            return;
        }
        //判断渠道是否需要显示退出框
        if (Platform.getInstance().isShowExitDialog()) {
            // 调SDK提供的exit(Activity)
            Sdk.getInstance().exit(activity);
        } else {
            // 不需要退出框时直接通知游戏退出成功
            ChannelSDK.channelSDKCallback(SDKAction.SDK_EXIT, 1, null);
        }
    }

    /**
     * Runs extension function "funcType" (0 if absent) and returns whatever values the SDK passes
     * back as {"arr":[...]} under QUICK_CALLFUNC, with st 1 on success and 2 on failure; a null
     * array gives an empty sdkObj. Example: onSuccess("a", 5) sends sdkObj {"arr":["a",5]}.
     */
    public void callFunc(JSONObject obj) {
        Extend.getInstance().callFunctionWithParamsCallBack(activity, obj.optInt("funcType"), new BaseCallBack() {
            @Override
            public void onFailed(Object... objects) {
                try {
                    JSONObject callbackJson = new JSONObject();
                    if (objects != null) {
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < objects.length; i++) {
                            jsonArray.put(objects[i]);
                        }
                        callbackJson.put("arr", jsonArray);
                    }
                    ChannelSDK.channelSDKCallback(SDKAction.QUICK_CALLFUNC, 2, callbackJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Object... objects) {
                try {
                    JSONObject callbackJson = new JSONObject();
                    if (objects != null) {
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < objects.length; i++) {
                            jsonArray.put(objects[i]);
                        }
                        callbackJson.put("arr", jsonArray);
                    }
                    ChannelSDK.channelSDKCallback(SDKAction.QUICK_CALLFUNC, 1, callbackJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * obj is not read; the result arrives later through the login notifier.
     */
    public void login(JSONObject obj) {
        User.getInstance().login(activity);
    }

    public void accountSwitch(JSONObject obj) {
        if (obj.optBoolean("isRegister")){

        }
    }

    /**
     * Skipped when "isRegister" is true; otherwise the result comes back through the logout
     * notifier.
     */
    public void logout(JSONObject obj) {
        if (obj.optBoolean("isRegister")){
            return;
        }
        User.getInstance().logout(activity);
    }

    /**
     * Builds the role and the order on the main thread from the nested "quickSDKRoleInfo" and
     * "payObj" objects of the request.
     */
    public void pay(final JSONObject request) {
        SysUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = request.optJSONObject("quickSDKRoleInfo");
                GameRoleInfo gameRoleInfo = getGameRoleInfo(jsonObject);
                JSONObject orderJson = request.optJSONObject("payObj");
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setCpOrderID(orderJson.optString("cpOrderId"));
                orderInfo.setGoodsName(orderJson.optString("goodsName"));
                orderInfo.setGoodsDesc(orderJson.optString("goodsDesc"));
                orderInfo.setCount(orderJson.optInt("count"));
                // The same "amount" value feeds both amount and price; optDouble gives NaN for a
                // missing key, and optInt gives 0 for a missing count. Example:
                // {"amount":6,"count":60} sets amount 6.0, price 6.0 and count 60.
                orderInfo.setAmount(orderJson.optDouble("amount"));
                orderInfo.setPrice(orderJson.optDouble("amount"));
                orderInfo.setGoodsID(orderJson.optString("goodsId"));
                orderInfo.setExtrasParams(orderJson.optString("extrasParams"));
                // The outcome returns through the pay notifier, not to this method.
                Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
            }
        });
    }

    /**
     * Copies role fields from JSON by key, and each missing key becomes "". Some keys differ from
     * the setter names, such as "gameRoleBalance" for setGameBalance and "gameRoleId" for
     * setGameRoleID, so the game must send exactly these keys. obj must not be null.
     */
    public GameRoleInfo getGameRoleInfo(JSONObject obj) {
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(obj.optString("serverId"));
        // 游戏服务器名称
        gameRoleInfo.setServerName(obj.optString("serverName"));
        // 游戏角色
        gameRoleInfo.setGameRoleName(obj.optString("gameRoleName"));
        // 游戏角色ID
        gameRoleInfo.setGameRoleID(obj.optString("gameRoleId"));
        // 游戏货币余额
        gameRoleInfo.setGameBalance(obj.optString("gameRoleBalance"));
        // VIP等级
        gameRoleInfo.setVipLevel(obj.optString("vipLevel"));

        gameRoleInfo.setGameUserLevel(obj.optString("gameUserLevel"));
        // 公会名称
        gameRoleInfo.setPartyName(obj.optString("partyName"));
        // 角色创建时间
        gameRoleInfo.setRoleCreateTime(obj.optString("roleCreateTime"));
        gameRoleInfo.setPartyId(obj.optString("partyId"));
        // 游戏角色性别
        gameRoleInfo.setGameRoleGender(obj.optString("gameRoleGender"));
        // 游戏角色power
        gameRoleInfo.setGameRolePower(obj.optString("gameRolePower"));
        // 公会角色ID
        gameRoleInfo.setPartyRoleId(obj.optString("partyRoleId"));
        // 公会角色名
        gameRoleInfo.setPartyRoleName(obj.optString("partyRoleName"));
        // 角色职业ID
        gameRoleInfo.setProfessionId(obj.optString("professionId"));
        // 角色职业
        gameRoleInfo.setProfession(obj.optString("profession"));
        // friendlist is passed on as a plain string and is not parsed.
        gameRoleInfo.setFriendlist(obj.optString("friendlist"));
        return gameRoleInfo;
    }

    /**
     * Reports the current role to the channel; "isCreateRole" in the role object selects the
     * new-role flag and is false when absent. ChannelSDK calls this for LOGSDK_LOGIN_SUCCESS and
     * LOGSDK_ACCOUNT_INFO.
     */
    public void setGameRoleInfo(JSONObject obj) {
        JSONObject jsonObject = obj.optJSONObject("quickSDKRoleInfo");
        GameRoleInfo gameRoleInfo = getGameRoleInfo(jsonObject);
        if (jsonObject.optBoolean("isCreateRole")) {
            User.getInstance().setGameRoleInfo(activity, gameRoleInfo, true);
        } else {
            User.getInstance().setGameRoleInfo(activity, gameRoleInfo, false);
        }
    }

    /**
     * Reports the stored init outcome, and obj is not read. st equals initStatus, so a request
     * made before the init notifier fires returns st 0 with empty msg and trace. Example failure:
     * {"ac":102,"st":2,"sdkObj":{"initStatus":2,"msg":...,"trace":...}}.
     */
    public void initSDKCB(JSONObject obj) {
        try {
            JSONObject resultJSON = new JSONObject();
            resultJSON.put("initStatus", initStatus);
            resultJSON.put("msg", initMsg);
            resultJSON.put("trace", initTrace);
            ChannelSDK.channelSDKCallback(SDKAction.SDK_INIT_CB, initStatus, resultJSON);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Lifecycle forwarders for the host Activity; every one except onNewIntent passes the Activity
     * that onCreate stored.
     */
    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onStart() {
        Sdk.getInstance().onStart(activity);
    }

    public void onRestart() {
        Sdk.getInstance().onRestart(activity);
    }

    public void onResume() {
        Sdk.getInstance().onResume(activity);
    }

    public void onPause() {
        Sdk.getInstance().onPause(activity);
    }

    public void onStop() {
        Sdk.getInstance().onStop(activity);
    }


    public void onDestroy() {
        Sdk.getInstance().onDestroy(activity);
    }
}
