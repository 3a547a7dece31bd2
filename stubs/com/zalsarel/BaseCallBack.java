// Stand-in for the channel SDK core's callback (stubs/): results of callFunctionWithParamsCallBack.
package com.zalsarel;

public interface BaseCallBack {
    void onSuccess(Object... objects);

    void onFailed(Object... objects);
}
