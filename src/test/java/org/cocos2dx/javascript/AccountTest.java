/*
 * Drives the account flow end to end through the script bridge on a Robolectric host: login by
 * sign-in answer, role submission, logout, switch, exit and the float window. The checks read
 * either the script calls sent back or the Android log that ShadowLog records.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalsarel.apiadapter.huawei.SdkAdapter;
import com.zalsarel.apiadapter.huawei.UserAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Host host = new Host();

    private boolean logged(String msg) {
        return timesLogged(msg) > 0;
    }

    /**
     * Counts log lines that start with the prefix, so a message followed by variable data still
     * matches.
     */
    private int timesLogged(String msg) {
        int times = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith(msg)) {
                times++;
            }
        }
        return times;
    }

    @Test
    public void loginRoleInfoAndLogout() throws Exception {
        host.launch();
        host.call("callCommonPlatform", "{\"ac\":111}");
        // Logging out before any login answers with st 2.
        assertTrue(host.lastJs(), host.lastJs().startsWith("ChannelSDK.commonPlatformCallback({\"ac\":111,\"st\":2"));

        host.call("callCommonPlatform", "{\"ac\":110}");
        // Answering the sign-in screen with an account's JSON drives the login callback: openId
        // becomes uid and displayName becomes userName.
        host.answer(Activity.RESULT_OK, "{\"openId\":\"p1\",\"displayName\":\"Ann\"}");
        String login = host.lastJs();
        assertTrue(login, login.startsWith("ChannelSDK.commonPlatformCallback({\"ac\":110,\"st\":1,"));
        JSONObject user = host.lastJsArgument().getJSONObject("sdkObj");
        assertEquals("p1", user.getString("uid"));
        assertEquals("Ann", user.getString("userName"));
        assertTrue(user.getString("token").length() > 0);
        // channelCode is a fixed value for this channel, not taken from the sign-in answer.
        assertEquals(24, user.getInt("channelCode"));

        String roleInfo = "{\"ac\":402,\"quickSDKRoleInfo\":{\"serverId\":\"1\",\"serverName\":\"S1\","
                + "\"gameRoleId\":\"r1\",\"gameRoleName\":\"Rex\"}}";
        host.call("callCommonPlatform", roleInfo);
        assertTrue(host.output().contains("] <- loginSuccess {quickSDKRoleInfo="));
        // The role leaves out gameUserLevel, so CheckGameRoleInfo warns while still taking the
        // role.
        assertTrue(logged("GameRoleInfo gameUserLevel is empty"));
        assertTrue(logged("sessionId:"));

        int sent = host.js().size();
        // A logout carrying isRegister sends nothing back, and the size check proves that no
        // script call was added.
        host.call("callCommonPlatform", "{\"ac\":111,\"isRegister\":true}");
        assertEquals(sent, host.js().size());
        host.call("callCommonPlatform", "{\"ac\":111}");
        assertEquals("ChannelSDK.commonPlatformCallback({\"ac\":111,\"st\":1})", host.lastJs());
        // A completed logout also clears the stored user.
        assertNull(UserAdapter.getInstance().getUserInfo(host.screen));

        // logging in again in the same process begins a new game session
        host.call("callCommonPlatform", "{\"ac\":110}");
        host.answer(Activity.RESULT_OK, "{\"openId\":\"p1\"}");
        host.call("callCommonPlatform", roleInfo);
        // One submitPlayerEvent trace per login shows that the second login started its own
        // session rather than reusing the first.
        assertEquals(2, timesLogged("submitPlayerEvent traceId: {\"transactionId\""));
    }

    @Test
    public void aSignInAnswerWithoutDataOrAccountFails() throws Exception {
        host.launch();
        host.call("callCommonPlatform", "{\"ac\":110}");
        // A cancelled sign-in with no intent fails with st 3 and the message shown below.
        host.answer(Activity.RESULT_CANCELED, null);
        assertEquals("ChannelSDK.commonPlatformCallback({\"ac\":110,\"st\":3,"
                + "\"sdkObj\":{\"msg\":\"signIn inetnt is null\",\"trace\":\"\"}})", host.lastJs());
        host.call("callCommonPlatform", "{\"ac\":110}");
        // A successful answer that lacks openId counts as no signed-in account.
        host.answer(Activity.RESULT_OK, "{\"displayName\":\"Ann\"}");
        assertEquals("ChannelSDK.commonPlatformCallback({\"ac\":110,\"st\":3,"
                + "\"sdkObj\":{\"msg\":\"2001: no account signed in\",\"trace\":\"\"}})", host.lastJs());
    }

    @Test
    public void switchSendsNothingAndExitSucceeds() throws Exception {
        host.launch();
        // Switching account sends nothing, nor does an exit carrying isRegister.
        host.call("callCommonPlatform", "{\"ac\":112}");
        host.call("callCommonPlatform", "{\"ac\":113,\"isRegister\":true}");
        assertEquals(0, host.js().size());
        host.call("callCommonPlatform", "{\"ac\":113}");
        assertEquals("ChannelSDK.commonPlatformCallback({\"ac\":113,\"st\":1})", host.lastJs());
    }

    @Test
    public void theFloatWindowShowsWhileTheGameIsOnScreen() throws Exception {
        host.launch();
        assertNotNull(SdkAdapter.getInstance().buoyClient);
        // Launching alone reaches onResume, which shows the float window for the game activity.
        assertTrue(logged("float window shown on org.cocos2dx.javascript.AppActivity"));
        host.game.pause();
        assertTrue(logged("float window hidden on org.cocos2dx.javascript.AppActivity"));
    }
}
