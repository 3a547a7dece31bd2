/*
 * Exercises the bridge's function calls (ac 501 with a funcType) and the script's simple queries.
 * Covered are real-name and age info before and after login, the advertising id, the install
 * referrer with and without an app market, and calls made before an asynchronous answer arrives.
 * Each function call must produce exactly one result, and that result's argument is checked.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalsarel.apiadapter.huawei.ExtendAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallFunctionTest {
    private final Host host = new Host();

    /**
     * Every answer comes back under ac 501 whatever the funcType, and the count check fails if a
     * call sends zero or two results.
     */
    private JSONObject callFunc(int funcType) throws Exception {
        int sent = host.js().size();
        host.call("callCommonPlatform", "{\"ac\":501,\"funcType\":" + funcType + "}");
        assertEquals("one result", sent + 1, host.js().size());
        return host.lastJsArgument();
    }

    /** Asks for funcType, then makes a call the adapter does not serve before the answer is back. */
    private JSONArray callFuncThenAnUnservedCall(int funcType) throws Exception {
        int sent = host.js().size();
        // Bypasses host.call so that both requests go out before any answer; settle then lets the
        // pending work finish before counting.
        ChannelSDK.callCommonPlatform("{\"ac\":501,\"funcType\":" + funcType + "}");
        ChannelSDK.callCommonPlatform("{\"ac\":501}");
        host.settle();
        assertEquals("one result", sent + 1, host.js().size());
        return host.lastJsArgument().getJSONObject("sdkObj").getJSONArray("arr");
    }

    @Test
    public void realNameAndAgeFailBeforeLoginAndAnswerAfter() throws Exception {
        host.launch();
        JSONObject before = callFunc(105);
        // Before login, the age query fails with st 2 and the message below.
        assertEquals(2, before.getInt("st"));
        assertEquals("{\"msg\":\"7018\"}", before.getJSONObject("sdkObj").getJSONArray("arr").get(0).toString());

        host.call("callCommonPlatform", "{\"ac\":110}");
        host.answer(Activity.RESULT_OK, "{\"openId\":\"p1\",\"realName\":true,\"adult\":false}");
        JSONObject after = callFunc(105);
        assertEquals(1, after.getInt("st"));
        JSONObject info = after.getJSONObject("sdkObj").getJSONArray("arr").getJSONObject(0);
        assertEquals("p1", info.getString("uid"));
        // An account that is not adult is reported here with age 17, and realName carries over
        // from the sign-in answer.
        assertEquals(17, info.getInt("age"));
        assertTrue(info.getBoolean("realName"));

        // an account from outside the Chinese mainland is answered once, as an adult
        host.call("callCommonPlatform", "{\"ac\":110}");
        // With a service country code other than the mainland's, age is 18 and "other" is
        // "overseas".
        host.answer(Activity.RESULT_OK, "{\"openId\":\"p2\",\"serviceCountryCode\":\"DE\"}");
        JSONObject overseas = callFunc(105);
        assertEquals(1, overseas.getInt("st"));
        info = overseas.getJSONObject("sdkObj").getJSONArray("arr").getJSONObject(0);
        assertEquals(18, info.getInt("age"));
        assertEquals("overseas", info.getString("other"));
    }

    @Test
    public void advertisingIdIsTheDevicesOwn() throws Exception {
        host.launch();
        JSONArray first = callFunc(501).getJSONObject("sdkObj").getJSONArray("arr");
        JSONArray second = callFunc(501).getJSONObject("sdkObj").getJSONArray("arr");
        // The id is non-empty and identical across calls, so it is cached or read from the same
        // device source each time.
        assertNotEquals("", first.getString(0));
        assertEquals(first.toString(), second.toString());
        assertEquals("false", first.getString(1));

        // a call the adapter does not serve, made before the id is back, leaves the id to its caller
        assertEquals(first.toString(), callFuncThenAnUnservedCall(501).toString());
    }

    @Test
    public void installReferrerComesFromTheAppMarket() throws Exception {
        host.launch();
        // Before any referrer is known, 500 fails with a code and a reason, while 502 succeeds
        // with an empty object.
        assertEquals("{\"ac\":501,\"st\":2,\"sdkObj\":{\"arr\":[1,\"SERVICE_UNAVAILABLE\"]}}", callFunc(500).toString());
        assertEquals("{\"ac\":501,\"st\":1,\"sdkObj\":{\"arr\":[{}]}}", callFunc(502).toString());
        // The direct call returns null, whereas the bridge wraps the same state as [{}].
        assertNull(ExtendAdapter.getInstance().callFunction(host.screen, 502));

        host.referrer("{\"referrer\":\"utm_source=ad\",\"clickTime\":100,\"installTime\":200}");
        assertEquals("{\"ac\":501,\"st\":1,\"sdkObj\":{\"arr\":[\"utm_source=ad\"]}}", callFunc(500).toString());
        // a call the adapter does not serve, made before the referrer is back, leaves it to its caller
        assertEquals("[\"utm_source=ad\"]", callFuncThenAnUnservedCall(500).toString());
        // Click and install times come back as strings in the bridge answer, while the direct call
        // returns only the referrer text.
        assertEquals("{\"ac\":501,\"st\":1,\"sdkObj\":{\"arr\":[{\"referrer\":\"utm_source=ad\","
                + "\"clickTime\":\"100\",\"installTime\":\"200\"}]}}", callFunc(502).toString());
        assertEquals("utm_source=ad", ExtendAdapter.getInstance().callFunction(host.screen, 502));
    }

    @Test
    public void withoutTheAppMarketTheReferrerProviderReportsAnEmptyObject() throws Exception {
        // Must be set before launch, since the referrer source is chosen while the game starts.
        host.appMarket = false;
        host.launch();
        assertEquals("{\"ac\":501,\"st\":1,\"sdkObj\":{\"arr\":[{}]}}", callFunc(502).toString());
    }

    @Test
    public void theScriptsQueries() throws Exception {
        host.launch();
        assertEquals("huawei", host.call("getExtrasConfig", "channelName"));
        // An unknown key gives "", not an error.
        assertEquals("", host.call("getExtrasConfig", "missing"));
        assertEquals("1", host.call("isFunctionSupported", "105"));
        assertEquals("0", host.call("isFunctionSupported", "7"));
        assertEquals("0", host.call("isShowExitDialog", null));
        // Malformed JSON is dropped without any callback.
        host.call("startAuth", "{not json");
        assertEquals(0, host.js().size());
        host.call("testCallback", null);
        assertEquals("ChannelSDK.authCallback({\"st\":1,\"content\":\"haha\"})", host.lastJs());
    }
}
