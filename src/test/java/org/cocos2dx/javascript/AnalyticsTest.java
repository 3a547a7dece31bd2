/*
 * Checks that config requests fill GameConfig and restart both analytics services with it, and
 * that each analytics action code reaches its service as the matching event with the request's
 * data. The services' calls are read from the host's printed output.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Host host = new Host();

    private void assertPrinted(String line) {
        // Matching a full line including its newline keeps one expected line from matching a
        // longer one.
        assertTrue(line, host.output().contains(line + "\n"));
    }

    @Test
    public void configIsLoadedAndLogSdkStartsWithIt() throws Exception {
        host.launch();
        // cocosAppId comes from clientConfig, while TalkingData's channel name comes from the
        // top-level channelName.
        host.call("callCommonPlatform", "{\"ac\":101,\"channelName\":\"hw\",\"clientConfig\":"
                + "{\"cocosAppId\":\"ca1\",\"cocosEngine\":\"js\",\"tdAppId\":\"td1\",\"sandbox\":1}}");
        assertEquals("ca1", GameConfig.cocosAppId);
        assertEquals("hw", GameConfig.tdChannelName);

        // sandbox stays 1 once set
        host.call("callCommonPlatform", "{\"ac\":102,\"channelName\":\"hw2\",\"clientConfig\":"
                + "{\"cocosAppId\":\"ca2\",\"cocosEngine\":\"js\",\"tdAppId\":\"td2\",\"sandbox\":0}}");
        assertPrinted("CocosAnalytics <- debug=true");
        // channelName also serves as the Cocos store id, so "hw2" appears both here and as
        // TalkingData's channel.
        assertPrinted("CocosAnalytics <- init appId=ca2 storeId=hw2 engine=js");
        assertPrinted("TalkingData <- init appId=td2 channel=hw2");
        assertTrue(host.lastJs().startsWith("ChannelSDK.commonPlatformCallback({\"ac\":102,\"st\":1"));
    }

    @Test
    public void aConfigWithoutClientConfigChangesNothing() throws Exception {
        // Calls GameConfig directly without launching; the second config has no clientConfig, so
        // even the store id keeps the value from the first.
        GameConfig.loadConfig(new JSONObject("{\"channelName\":\"hw\",\"clientConfig\":{\"cocosAppId\":\"ca1\"}}"));
        GameConfig.loadConfig(new JSONObject("{\"channelName\":\"other\"}"));
        assertEquals("ca1", GameConfig.cocosAppId);
        assertEquals("hw", GameConfig.cocosStoreId);
    }

    @Test
    public void eachEventReachesItsServiceWithItsData() throws Exception {
        host.launch();
        host.call("callCommonPlatform", "{\"ac\":102,\"clientConfig\":{\"cocosAppId\":\"ca\",\"tdAppId\":\"td\"}}");
        String[][] cocos = {{"401", "loginStart"}, {"402", "loginSuccess"}, {"403", "loginFailed"},
                {"404", "logout"}, {"406", "refreshAccountInfo"}, {"420", "payRequest"},
                {"421", "paySuccess"}, {"422", "payFailed"}};
        for (String[] event : cocos) {
            host.call("callCommonPlatform", "{\"ac\":" + event[0] + ",\"k\":\"" + event[0] + "\"}");
            // Each action code from 401 to 406 and from 420 to 422 maps to a fixed event name, and
            // only "k" survives as data because "ac" is stripped.
            assertPrinted("CocosAnalytics[ca] <- " + event[1] + " {k=" + event[0] + "}");
        }
        host.call("callCommonPlatform", "{\"ac\":405,\"eventId\":\"open\"}");
        // The custom event is named by its eventId, which also stays in its data.
        assertPrinted("CocosAnalytics[ca] <- open {eventId=open}");
        host.call("callCommonPlatform", "{\"ac\":407,\"eventId\":\"e1\",\"label\":\"l\",\"params\":{\"a\":1}}");
        assertPrinted("TalkingData[td] <- e1 l {a=1}");
        host.call("callCommonPlatform", "{\"ac\":408,\"events\":[{\"eventId\":\"e2\"},{\"eventId\":\"e3\",\"params\":{\"b\":2}}]}");
        // The missing label prints as empty, hence two spaces, and missing params give an empty
        // map.
        assertPrinted("TalkingData[td] <- e2  {}");
        assertPrinted("TalkingData[td] <- e3  {b=2}");
    }
}
