/*
 * Runs HMS account sign-in for the platform and tracks the game session for the signed-in player.
 * login() starts the sign-in activity; its result comes back through ActivityAdapter to
 * handleSignInResult, which stores the AuthHuaweiId and fetches the current player. When that
 * succeeds, loginSuccessed builds the UserInfo and passes it, together with the login notifier, to
 * Connect.login. The singleton's fields are shared with submitPlayerEvent, which setGameRoleInfo,
 * logout and SdkAdapter.exit call to send begin and end events. Those calls need a stored authId
 * and a non-null userInfo, so sign-in has to finish before them.
 */
package com.zalsarel.apiadapter.huawei;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.zalsarel.Platform;
import com.zalsarel.apiadapter.IUserAdapter;
import com.zalsarel.entity.GameRoleInfo;
import com.zalsarel.entity.UserInfo;
import com.zalsarel.ex.ExCollector;
import com.zalsarel.ex.ExNode;
import com.zalsarel.net.Connect;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAdapter implements IUserAdapter{
    /**
     * Set by loginSuccessed and switchAccountSuccessed, cleared by logoutSuccessed; null means no
     * user, which SdkAdapter.exit checks before sending game-end.
     */
    private UserInfo userInfo=null;
    /**
     * Stored on sign-in success and passed to every PlayersClient that submitPlayerEvent creates.
     */
    AuthHuaweiId authId;
    /**
     * Taken from the transactionId in a successful GAMEBEGIN reply and reset to null once GAMEEND
     * succeeds; GAMEEND is only sent while it is non-null.
     */
    String sessionId = null;
    String tag = ActivityAdapter.TAG;

    /**
     * Despite its name, this is true while a session is open: it is set after a successful
     * GAMEBEGIN (or one of the listed failure codes) and cleared after a successful GAMEEND.
     */
    boolean gameEnded = false;

    public UserAdapter() {
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.instance;
    }

    /**
     * 解析华为账号登录结果，成功后获取当前玩家信息。
     */
    public void handleSignInResult(final Activity activity, Intent data) {
        Log.i(tag, "handleSignInResult");
        // Without an intent there is no auth result to parse, so login fails at once and no stored
        // state changes.
        if (data == null) {
            Log.i(tag, "signIn inetnt is null");
            this.loginFailed("signIn inetnt is null");
            return;
        }
        Task<AuthHuaweiId> signInTask =
                HuaweiIdAuthManager.parseAuthResultFromIntent(data);
        signInTask.addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                // The account is stored before the player request so that later submitPlayerEvent
                // calls use this same account.
                setAuthHuaweiId(authHuaweiId);
                requestCurrentPlayer(activity,authHuaweiId);
            }
        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // String.valueOf keeps the log call from getting a null message;
                        // loginFailed(String) then maps null to an empty string.
                        Log.d(tag, String.valueOf(e.getMessage()));
                        loginFailed(e.getMessage());
                    }
                });
    }
    /**
     * 获取当前玩家信息并完成登录
     */
    private void requestCurrentPlayer(final Activity activity, final AuthHuaweiId authHuaweiId) {
        PlayersClient client = Games.getPlayersClient(activity,authHuaweiId);

        Task<Player> playerInfoTask =client.getCurrentPlayer();
        playerInfoTask.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                BuoyClient buoyClient = Games.getBuoyClient(activity);
                // The floating window is shown before login is reported, and the player signature
                // becomes the UserInfo token.
                buoyClient.showFloatWindow();
                loginSuccessed(activity,player.getPlayerId(), player.getDisplayName(), player.getPlayerSign());
                PayAdapter.getInstance().getOwnedPurchases(activity);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // ApiException failures are reported as text carrying the status code; any other
                // exception goes to the Throwable overload, which logs the full stack trace.
                if (e instanceof ApiException) {
                    Log.e(tag,"getPlayerInfo failed, status: "
                            + ((ApiException)e).getStatusCode());
                    loginFailed("getPlayerInfo failed, status: "
                            + ((ApiException)e).getStatusCode());
                } else {
                    loginFailed(e);
                }
            }
        });
    }

    @Override
    public void login(Activity activity) {
        Log.d(tag, "login");
        try {
            HuaweiIdAuthParams authParams;
            // Uses the game-specific default auth parameters; no extra scopes are added before
            // createParams().
            HuaweiIdAuthParamsHelper authParamsHelper = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME);
            authParams = authParamsHelper
                    .createParams();
            HuaweiIdAuthService authService = HuaweiIdAuthManager.getService(activity, authParams);
            Intent intent=authService.getSignInIntent();
            // ActivityAdapter.onActivityResult routes this request code's result to handleSignInResult.
            activity.startActivityForResult(intent,ActivityAdapter.REQUEST_SIGN_IN);
        } catch (Exception e) {
            // A failure to build or launch the sign-in intent is reported here, and
            // handleSignInResult is never reached.
            ExCollector.reportError(e, ExNode.LOGIN);
            this.loginFailed(e);
        }
    }
    /*
     * 获取UserInfo
     */
    @Override
    public UserInfo getUserInfo(Activity ac) {
        return this.userInfo;
    }
    public void loginCanceled() {
        Log.d(tag, "login canceled");
        if(Platform.getInstance().getLoginNotifier() != null) {
            Platform.getInstance().getLoginNotifier().onCancel();
        }
    }

    /**
     * A null message is sent to the notifier as an empty string.
     */
    public void loginFailed(String resultMsg) {
        Log.e(tag, "login failed content：" + resultMsg);
        if(Platform.getInstance().getLoginNotifier() != null) {
            Platform.getInstance().getLoginNotifier().onFailed(resultMsg==null?"":resultMsg, "");
        }
    }

    public void loginFailed(Throwable exception) {
        Log.e(tag, "login failed");
        SdkAdapter.printThrowableInfo(exception);
        if(Platform.getInstance().getLoginNotifier() != null) {
            // exception.getMessage() is passed on unchanged and may be null.
            Platform.getInstance().getLoginNotifier().onFailed(exception.getMessage(), "");
        }
    }

    /**
     * This method does not call the login notifier itself; it passes the notifier to Connect.login
     * together with the new UserInfo.
     */
    public void loginSuccessed(Activity activity, String uid, String userName, String token) {
        Log.d(tag, "login successed");
        //**************登录成功处理*****************//
        PayAdapter.getInstance().getOwnedPurchases(activity);
        // Any previous user is replaced before the server login is made, so getUserInfo returns
        // this user from here on.
        this.userInfo=new UserInfo();
        this.userInfo.setUID(uid);
        this.userInfo.setUserName(userName);
        this.userInfo.setToken(token);
        Connect.getInstance().login(activity, this.userInfo, Platform.getInstance().getLoginNotifier());
    }

    @Override
    public void logout(Activity activity) {
        Log.d(tag, "logout");
        try {
            // Sends game-end with isOver=true; with no user logged in, the null user info makes
            // this throw, and the catch reports a logout failure.
            submitPlayerEvent(activity,true);
            // Reported without waiting for the game-end task; logoutSuccessed then clears
            // userInfo, but sessionId and gameEnded are left as they were.
            logoutSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    public void logoutFailed(String resultMsg) {
        Log.e(tag, "logout failed content：" + resultMsg);
        if(Platform.getInstance().getLogoutNotifier() != null) {
            Platform.getInstance().getLogoutNotifier().onFailed(resultMsg==null?"":resultMsg, "");
        }
    }

    public void logoutFailed(Throwable exception) {
        Log.e(tag, "logout failed");
        SdkAdapter.printThrowableInfo(exception);
        if(Platform.getInstance().getLogoutNotifier() != null) {
            Platform.getInstance().getLogoutNotifier().onFailed(exception.getMessage(), "");
        }
    }

    public void logoutSuccessed() {
        Log.d(tag, "logout successed");
        this.userInfo=null;
        if(Platform.getInstance().getLogoutNotifier() != null) {
            Platform.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void switchAccountCanceled() {
        Log.d(tag, "switchAccount canceled");
        if(Platform.getInstance().getSwitchAccountNotifier() != null) {
            Platform.getInstance().getSwitchAccountNotifier().onCancel();
        }
    }

    public void switchAccountFailed(String resultMsg) {
        Log.e(tag, "switchAccount failed content：" + resultMsg);
        if(Platform.getInstance().getSwitchAccountNotifier() != null) {
            Platform.getInstance().getSwitchAccountNotifier().onFailed(resultMsg==null?"":resultMsg, "");
        }
    }

    /**
     * Same steps as loginSuccessed, except no owned purchases are requested and the outcome goes
     * to the switch-account notifier.
     */
    public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
        Log.d(tag, "switchAccount successed");
        this.userInfo=new UserInfo();
        this.userInfo.setUID(uid);
        this.userInfo.setUserName(userName);
        this.userInfo.setToken(token);
        Connect.getInstance().login(activity, this.userInfo, Platform.getInstance().getSwitchAccountNotifier());
    }

    @Override
    public void setGameRoleInfo(Activity activity,GameRoleInfo roleInfo, boolean isUpgrade) {
        Log.d(tag, "setGameRoleInfo");
        // The role is stored first, then GAMEBEGIN is attempted; isUpgrade makes no difference
        // here.
        CheckGameRoleInfo.setGameRoleInfo(roleInfo);
        submitPlayerEvent(activity,false);
    }

    public AuthHuaweiId getAuthHuaweiId() {
        return authId;
    }

    public void setAuthHuaweiId(AuthHuaweiId authId) {
        this.authId = authId;
    }

    /**
     * isOver=true sends GAMEEND only once GAMEBEGIN has succeeded and left a sessionId;
     * isOver=false sends GAMEBEGIN only before that, or after GAMEEND has succeeded. Other
     * combinations send nothing. User info must be non-null.
     */
    public void submitPlayerEvent(Activity activity,boolean isOver){
        // Built from the stored authId, so this is only meaningful after sign-in has stored one.
        PlayersClient client = Games.getPlayersClient(activity, authId);
        Task<String> task = null;
        if (gameEnded && isOver && sessionId != null) {
            // GAMEEND quotes the sessionId saved from the GAMEBEGIN reply.
            task = client.submitPlayerEvent(this.getUserInfo(activity).getUID(), sessionId,"GAMEEND");
        } else {
            Log.d(tag, "uid = " + this.getUserInfo(activity).getUID());

            // GAMEBEGIN is sent only while no session is open, with the UID also placed where
            // GAMEEND puts the sessionId.
            if (!gameEnded && !isOver)
                task = client.submitPlayerEvent(this.getUserInfo(activity).getUID(), this.getUserInfo(activity).getUID(), "GAMEBEGIN");
        }
        if (task != null) {
            task.addOnSuccessListener(new OnSuccessListener<String>() {
                @Override
                public void onSuccess(String traceId) {
                    try {
                        if (traceId != null) {
                            // new JSONObject throws JSONException on text that is not a JSON
                            // object, which jumps to the catch and leaves sessionId and gameEnded
                            // untouched.
                            JSONObject jsonObject = new JSONObject(traceId);
                            // The key is read only when the text contains it; a reply of
                            // {"transactionId":"abc"} sets sessionId to "abc", while {} keeps the
                            // previous value.
                            if(traceId.contains("transactionId")){
                            sessionId = jsonObject.getString("transactionId");}
                            if(sessionId != null){
                                Log.d(tag, "sessionId:" + sessionId);
                            }
                            else{
                                Log.d(tag, "sessionId: null");
                            }
                        }
                        // A GAMEBEGIN reply that parses, including a null traceId, opens the session;
                        // a GAMEEND reply closes it. A JSON parse error leaves both unchanged.
                        if (isOver) {
                            sessionId = null;
                        }
                        // Trace: begin succeeds, so isOver is false and gameEnded becomes true;
                        // end succeeds, so sessionId becomes null and gameEnded becomes false,
                        // which lets the next begin go out.
                        gameEnded = !isOver;
                    } catch (JSONException e) {
                        Log.d(tag, "parse jsonArray meet json exception");
                        return;
                    }
                    Log.d(tag, "submitPlayerEvent traceId: " + traceId);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception error) {
                    if (error instanceof ApiException) {
                        int errCode = ((ApiException) error).getStatusCode();
                        String message = "rtnCode:" + errCode;
                        Log.d(tag, message);
                        // These three status codes set the open-session flag as if a begin had
                        // succeeded: later begin calls send nothing, and end is sent only if a
                        // sessionId is held. Any other failure leaves the state unchanged.
                        switch (errCode) {
                            case 7002:
                            case 7006:
                            case 4005:
                                gameEnded = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * The JVM creates the shared instance once, when getInstance() first loads this holder class.
     */
    private static class AdapterHolder {
        static UserAdapter instance = new UserAdapter();

        private AdapterHolder() {}
    }
}
