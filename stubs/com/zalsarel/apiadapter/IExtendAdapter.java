// Stand-in for the channel SDK core's adapter interface (stubs/): what a channel's ExtendAdapter offers.
package com.zalsarel.apiadapter;

import android.app.Activity;

import com.zalsarel.BaseCallBack;

public interface IExtendAdapter {
    String callFunction(Activity activity, int function);

    void callFunctionWithParams(Activity activity, int function, Object... params);

    void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callBack, Object... params);

    boolean isFunctionSupported(int function);
}
