package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Hands results to the script: the engine evaluates target.method(json), so json arrives as an
 * object. Call it on the GL thread, where the script runs.
 */
public class MySdkAdp {
    public static void nativeOnCommonResult(String target, String method, String json) {
        // json is pasted in as script source, not quoted. For example, ChannelSDK,
        // commonPlatformCallback and {...} give ChannelSDK.commonPlatformCallback({...}).
        Cocos2dxJavascriptJavaBridge.evalString(target + "." + method + "(" + json + ")");
    }
}
