/*
 * A single launch test: after the splash, the game screen must be AppActivity and the splash must
 * be finishing, with a white background and the navigation bar hidden. The script's init request
 * (ac 102) is then sent twice, first to get a success callback and then, after a direct init(null)
 * on the adapter, a failure callback.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.zalsarel.apiadapter.huawei.SdkAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Host host = new Host();

    @Test
    public void splashThenGameScreenWithTheSdkInitialised() throws Exception {
        Activity screen = host.launch();
        Activity splash = host.splash.get();
        assertTrue(screen instanceof AppActivity);
        assertTrue(splash.isFinishing());
        // Only the first child of the content view is checked, and the cast fails if its
        // background is not a ColorDrawable.
        View splashView = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) splashView.getBackground()).getColor());
        // SysUtil.hideTitleBarAndNavigationUi acted on the splash, the activity on screen then
        int ui = splash.getWindow().getDecorView().getSystemUiVisibility();
        // The mask tests only the hide-navigation bit, so other system UI flags may or may not be
        // set.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, ui & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // A successful init is reported as st 1 with initStatus 1 and an empty msg and trace.
        host.call("callCommonPlatform", "{\"ac\":102,\"clientConfig\":{}}");
        assertEquals("ChannelSDK.commonPlatformCallback({\"ac\":102,\"st\":1,"
                + "\"sdkObj\":{\"initStatus\":1,\"msg\":\"\",\"trace\":\"\"}})", host.lastJs());

        // an init that throws is reported as failed, with its message
        SdkAdapter.getInstance().init(null);
        host.call("callCommonPlatform", "{\"ac\":102,\"clientConfig\":{}}");
        // Failure shows as st 2 with initStatus 2. Only the start of msg is matched, so the rest
        // of the exception text can vary.
        assertTrue(host.lastJs(), host.lastJs().startsWith(
                "ChannelSDK.commonPlatformCallback({\"ac\":102,\"st\":2,\"sdkObj\":{\"initStatus\":2,\"msg\":\"Cannot invoke"));
    }
}
