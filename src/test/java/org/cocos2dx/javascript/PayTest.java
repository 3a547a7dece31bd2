/*
 * These tests drive payments the way the script does: Host calls ChannelSDK.startPay, answers the
 * payment screen the app starts for a result, and then reads the last payCallback that reached the
 * JS bridge. The IapClient stub keeps a static paid flag and a static map of owned purchases. A
 * test turns the flag on with setPaid(true) before paying, and owned() reads the map afterwards to
 * show whether a purchase was consumed.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private final Host host = new Host();

    private void startPay(String cpOrderId, String goodsId) throws Exception {
        // The request JSON is built by joining strings, so the ids must not contain quotes or
        // backslashes. The amount, count and extrasParams ("x") are fixed, and the paid test
        // expects that "x" to come back in the callback.
        host.call("startPay", "{\"quickSDKRoleInfo\":{\"serverId\":\"1\"},\"payObj\":{\"cpOrderId\":\"" + cpOrderId
                + "\",\"goodsId\":\"" + goodsId + "\",\"goodsName\":\"Gems\",\"amount\":6,\"count\":60,\"extrasParams\":\"x\"}}");
    }

    /**
     * The list is already filled when it is returned, because the stub Task runs each success
     * listener at the moment it is added.
     */
    private List<String> owned() {
        final List<String> owned = new ArrayList<>();
        Iap.getIapClient(host.screen).obtainOwnedPurchases(new OwnedPurchasesReq())
                .addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
                    @Override
                    public void onSuccess(OwnedPurchasesResult result) {
                        owned.addAll(result.getInAppPurchaseDataList());
                    }
                });
        return owned;
    }

    /**
     * Turns the static paid flag off again, so purchases in the next test stay unpaid unless that
     * test sets it.
     */
    @After
    public void unpaid() {
        IapClient.setPaid(false);
    }

    @Test
    public void aPaidOrderIsConsumedThenReported() throws Exception {
        host.launch();
        IapClient.setPaid(true);
        startPay("c1", "g1");
        host.answer(Activity.RESULT_OK, "{}");
        assertTrue(host.lastJs(), host.lastJs().matches(
                "ChannelSDK\\.payCallback\\(\\{\"st\":1,\"sdkObj\":\\{\"sdkOrderId\":\"HW\\w+\",\"cpOrderId\":\"c1\",\"extrasParams\":\"x\"}}\\)"));
        assertEquals(0, owned().size());
    }

    /**
     * Each order gets its own status: st 2 when the answer has no data, and st 3 with a message
     * both for a paid-off flag and for an empty goodsId.
     */
    @Test
    public void cancelledUnpaidAndRefusedOrders() throws Exception {
        host.launch();
        startPay("c1", "g1");
        host.answer(Activity.RESULT_CANCELED, null);
        assertEquals("ChannelSDK.payCallback({\"st\":2,\"sdkObj\":{\"cpOrderId\":\"c1\"}})", host.lastJs());
        startPay("c2", "g1");
        host.answer(Activity.RESULT_OK, "{}");
        assertEquals("ChannelSDK.payCallback({\"st\":3,\"sdkObj\":{\"cpOrderId\":\"c2\",\"msg\":\"order not paid\",\"trace\":\"\"}})",
                host.lastJs());
        // No answer is needed here, because with an empty product id createPurchaseIntent fails
        // before any payment screen is started.
        startPay("c3", "");
        assertEquals("ChannelSDK.payCallback({\"st\":3,\"sdkObj\":{\"cpOrderId\":\"c3\",\"msg\":\"60001: product id is empty\","
                + "\"trace\":\"\"}})", host.lastJs());
    }

    @Test
    public void aPurchaseWhoseResultWasLostIsConsumedAtTheNextLogin() throws Exception {
        host.launch();
        IapClient.setPaid(true);
        startPay("c1", "g1");
        // Leaving the payment screen unanswered keeps the paid purchase owned. The login request
        // (ac 110), answered with an openId, must then consume it.
        assertEquals(1, owned().size());
        host.call("callCommonPlatform", "{\"ac\":110}");
        host.answer(Activity.RESULT_OK, "{\"openId\":\"p1\"}");
        assertEquals(0, owned().size());
    }
}
