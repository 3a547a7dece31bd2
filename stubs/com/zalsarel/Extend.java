// Stand-in for the channel SDK core's Extend entry (stubs/): hands function calls to the Huawei
// adapter and reads the channel settings the app ships in assets/channel.properties.
package com.zalsarel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zalsarel.apiadapter.huawei.ExtendAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

public class Extend {
    private static final Extend instance = new Extend();
    private final Properties settings = new Properties();

    public static Extend getInstance() {
        return instance;
    }

    void loadSettings(Context context) {
        try (InputStream in = context.getAssets().open("channel.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("channel settings missing", e);
        }
    }

    public int getChannelType() {
        return Integer.parseInt(settings.getProperty("channelType"));
    }

    public String getExtrasConfig(String key) {
        return settings.getProperty("extras." + key, "");
    }

    public boolean isFunctionSupported(int function) {
        return ExtendAdapter.getInstance().isFunctionSupported(function);
    }

    public void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callBack, Object... params) {
        ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, function, callBack, params);
    }

    /** No plugin ships with this channel, so the call is only logged. */
    public Object callPlugin(Activity activity, int plugin, Object... params) {
        Log.d("Extend", "callPlugin " + plugin + " " + Arrays.toString(params));
        return null;
    }
}
