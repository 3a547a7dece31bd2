/*
 * Connects the platform's init and exit lifecycle to the HMS game services. init() gets the JOS
 * apps client, initializes it, starts the app update check and reports to the platform's init
 * notifier. exit() sends a game-end event through UserAdapter when a user is logged in, then
 * reports to the exit notifier. Every outcome passes through a pair of failed/successed helpers,
 * which log and call the platform notifier only when one is registered. Failures caught in init()
 * and exit() are also sent to ExCollector before the notifier is told.
 */
package com.zalsarel.apiadapter.huawei;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.zalsarel.Platform;
import com.zalsarel.apiadapter.ISdkAdapter;
import com.zalsarel.ex.ExCollector;
import com.zalsarel.ex.ExNode;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

    /**
     * Shares ActivityAdapter's log tag, so output from every adapter here can be filtered
     * together.
     */
    static String TAG = ActivityAdapter.TAG;
    public BuoyClient buoyClient;

    /**
     * This private flag is only assigned at its declaration, so isShowExitDialog() reports false.
     */
    private boolean exitDialogShown = false;	//是否出现退出界面

    public SdkAdapter() {

    }
    /**
     * Returns the instance created by AdapterHolder; the public constructor is separate and
     * creates independent instances.
     */
    public static SdkAdapter getInstance() {
        return AdapterHolder.instance;
    }

    /**
     * Writes the stack trace into a string first so the whole trace goes out in a single error log
     * entry between the begin and end markers.
     */
    public static void printThrowableInfo(Throwable exception) {
        Log.e(TAG, "====printThrowableInfo begin====");
        StringWriter writer = new StringWriter();
        exception.printStackTrace(new PrintWriter(writer));
        Log.e(TAG, writer.toString());
        Log.e(TAG, "====printThrowableInfo end====");
    }

    @Override
    public void init(Activity activity) {
        Log.d(TAG, "init");
        JosAppsClient appsClient=null;
        try {
            // Success is reported once init() and the update check have returned; an exception
            // from either is reported as the init failure instead.
            appsClient=JosApps.getJosAppsClient(activity, null);
            appsClient.init();
            checkUpdate(activity);
            initSuccessed();
        } catch (Exception e) {
            // Recorded under the INIT node first, so the collector sees the error even when no
            // init notifier is registered.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    @Override
    public void checkUpdate(Activity activity) {
        // checkAppUpdate returns at once; the callback below runs later, after init() may already
        // have reported success.
        AppUpdateClient client = JosApps.getAppUpdateClient(activity);
        client.checkAppUpdate(activity, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent != null) {
                    // Both extras fall back to the same default when the intent lacks them;
                    // status, rtnCode and rtnMessage are only logged and never change the flow.
                    int status = intent.getIntExtra("status", 12292);
                    int rtnCode = intent.getIntExtra("failcause", 12292);
                    String rtnMessage = intent.getStringExtra("failreason");
                    Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                    // The update dialog appears only when the intent carries an ApkUpgradeInfo; a
                    // missing or differently typed extra just reaches the log line below.
                    if (info instanceof ApkUpgradeInfo) {
                        AppUpdateClient client = JosApps.getAppUpdateClient(activity);
                        client.showUpdateDialog(activity, (ApkUpgradeInfo) info, false);
                        Log.i(TAG, "checkUpdatePop success");
                    }
                    Log.d(TAG, "onUpdateInfo status: " + status + ", rtnCode: " + rtnCode + ", rtnMessage: " + rtnMessage);
                }
            }

            @Override
            public void onMarketInstallInfo(Intent intent) {

            }

            @Override
            public void onMarketStoreError(int responseCode) {

            }

            @Override
            public void onUpdateStoreError(int responseCode) {

            }
        });
    }

    @Override
    public String getChannelSdkVersion() {
        // Fixed string reported to the platform; it is not read from the HMS library at runtime.
        return "5.0.2.300";
    }


    /**
     * A null message is turned into an empty string before it reaches the notifier.
     */
    public void initFailed(String message) {
        Log.e(TAG, "init failed:" + message);
        if(Platform.getInstance().getInitNotifier() != null) {
            Platform.getInstance().getInitNotifier().onFailed(message==null?"":message, "");
        }
    }

    /**
     * Unlike the String overload, exception.getMessage() is passed on as it is, so the notifier
     * can receive null.
     */
    public void initFailed(Throwable exception) {
        Log.e(TAG, "init failed");
        printThrowableInfo(exception);
        if(Platform.getInstance().getInitNotifier() != null) {
            Platform.getInstance().getInitNotifier().onFailed(exception.getMessage(), "");
        }
    }

    public void initSuccessed() {
        Log.d(TAG, "init successed");
        if(Platform.getInstance().getInitNotifier() != null) {
            Platform.getInstance().getInitNotifier().onSuccess();
        }
    }

    @Override
    public void exit(Activity activity) {
        Log.d(TAG, "exit");
        try {
            //登录之后再提交
            if(UserAdapter.getInstance().getUserInfo(activity) != null) {
                UserAdapter.getInstance().submitPlayerEvent(activity, true);
            }
            // Success is reported without waiting for the game-end task started above; that task's
            // outcome only changes UserAdapter's session state.
            this.exitSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            // A throw from getUserInfo or submitPlayerEvent ends here, and the exit notifier gets
            // onFailed instead of onSuccess.
            this.exitFailed(e);
        }
    }

    @Override
    public boolean isShowExitDialog() {
        return this.exitDialogShown;
    }

    public void exitFailed(String resultMsg) {
        Log.e(TAG, "exit failed :" + resultMsg);
        if(Platform.getInstance().getExitNotifier() != null) {
            Platform.getInstance().getExitNotifier().onFailed(resultMsg==null?"":resultMsg, "");
        }
    }

    public void exitFailed(Throwable exception) {
        Log.e(TAG, "exit failed");
        printThrowableInfo(exception);
        if(Platform.getInstance().getExitNotifier() != null) {
            Platform.getInstance().getExitNotifier().onFailed(exception.getMessage(), "");
        }
    }

    /**
     * Only notifies; no state is cleared on exit, so UserAdapter's user info and session stay as
     * they were.
     */
    public void exitSuccessed() {
        //**************退出成功处理*****************//
        Log.d(TAG, "exit successed");
        if (Platform.getInstance().getExitNotifier() != null) {
            Platform.getInstance().getExitNotifier().onSuccess();
        }
    }

    @Override
    public String getSdkSubVersion() {
        // Fixed value reported to the platform alongside getChannelSdkVersion().
        return "97";
    }

    /**
     * Holder-class idiom: the JVM creates the instance once, when AdapterHolder is first loaded by
     * getInstance().
     */
    private static class AdapterHolder {
        static SdkAdapter instance = new SdkAdapter();

        private AdapterHolder() {}
    }
}
