/*
 * Runs one HMS in-app purchase per pay call and reports its outcome to the game's pay notifier.
 * pay remembers the order, asks HMS for a purchase intent and opens its screen under REQUEST_PAY.
 * ActivityAdapter.onActivityResult routes that screen's answer to handlePayResult, which consumes
 * a paid purchase before paySuccessed tells the game. getOwnedPurchases consumes leftover
 * purchases without telling the game. There is one shared instance, and the orderInfo field links
 * pay to the later result, so a second pay before the first result arrives redirects that result
 * to the newer order.
 */
package com.zalsarel.apiadapter.huawei;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.zalsarel.Platform;
import com.zalsarel.apiadapter.IPayAdapter;
import com.zalsarel.entity.GameRoleInfo;
import com.zalsarel.entity.OrderInfo;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

import org.json.JSONException;

/**
 * Pays through HMS in-app purchases: the payment screen's result comes back through
 * ActivityAdapter.onActivityResult, and a paid purchase is consumed before the game hears of it.
 */
public class PayAdapter implements IPayAdapter {
    /**
     * ActivityAdapter.onActivityResult compares this request code to decide that a result belongs
     * to the payment screen.
     */
    static final int REQUEST_PAY = 4002;
    String tag = ActivityAdapter.TAG;
    // The order whose payment screen was opened last.
    OrderInfo orderInfo;

    /**
     * AdapterHolder is initialised by the JVM on first use, so the instance is created once, on
     * the first getInstance call.
     */
    public static PayAdapter getInstance() {
        return AdapterHolder.instance;
    }

    /**
     * The cp order id goes with the purchase as its developer payload.
     */
    @Override
    public void pay(final Activity activity, final OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.d(tag, "pay " + orderInfo.getGoodsID());
        // Must be set before the payment screen opens, because handlePayResult reads this field
        // rather than receiving the order.
        this.orderInfo = orderInfo;
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(orderInfo.getGoodsID());
        req.setDeveloperPayload(orderInfo.getCpOrderID());
        Iap.getIapClient(activity).createPurchaseIntent(req).addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                // Opens the HMS payment screen; its result comes back as an activity result with
                // REQUEST_PAY.
                result.getStatus().startResolutionForResult(activity, REQUEST_PAY);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Uses the order passed to this call, not the field, so a failure is reported
                // against the order that asked for it even if pay was called again.
                payFailed(orderInfo.getCpOrderID(), e.getMessage());
            }
        });
    }

    public void handlePayResult(Activity activity, Intent data) {
        PurchaseResultInfo result = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data);
        Log.d(tag, "pay result " + result.getReturnCode());
        // Three outcomes: success goes on to consumption, cancel reports a cancel, and every other
        // return code is a failure carrying HMS's error message.
        switch (result.getReturnCode()) {
            case OrderStatusCode.ORDER_STATE_SUCCESS:
                consume(activity, result.getInAppPurchaseData(), orderInfo);
                break;
            case OrderStatusCode.ORDER_STATE_CANCEL:
                payCanceled(orderInfo.getCpOrderID());
                break;
            default:
                payFailed(orderInfo.getCpOrderID(), result.getErrMsg());
                break;
        }
    }

    /**
     * Consumes each purchase still owned, so a paid order whose result was lost does not stay
     * unconsumed.
     */
    public void getOwnedPurchases(final Activity activity) {
        Iap.getIapClient(activity).obtainOwnedPurchases(new OwnedPurchasesReq()).addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                for (String purchaseData : result.getInAppPurchaseDataList()) {
                    // A null order marks these purchases as recovered ones, so consume sends no
                    // pay notification for them.
                    consume(activity, purchaseData, null);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e(tag, "obtainOwnedPurchases failed: " + e.getMessage());
            }
        });
    }

    /**
     * The game hears of the consumption only for the order it is paying now (order not null).
     */
    private void consume(Activity activity, String purchaseData, final OrderInfo order) {
        // Parses the purchase JSON first, because the purchase token needed for consumption is
        // read from it.
        final InAppPurchaseData purchase;
        try {
            purchase = new InAppPurchaseData(purchaseData);
        } catch (JSONException e) {
            Log.e(tag, "bad purchase data: " + e.getMessage());
            // Unparseable data fails the game's current order; for recovered purchases it is only
            // logged.
            if (order != null) {
                payFailed(order.getCpOrderID(), e.getMessage());
            }
            return;
        }
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        req.setPurchaseToken(purchase.getPurchaseToken());
        Iap.getIapClient(activity).consumeOwnedPurchase(req).addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
                Log.d(tag, "consumed " + purchase.getOrderID());
                if (order != null) {
                    // The game receives the HMS order id as the sdk order id, with its own cp
                    // order id and extras taken from the order this consumption belongs to.
                    paySuccessed(purchase.getOrderID(), order.getCpOrderID(), order.getExtrasParams());
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e(tag, "consume failed: " + e.getMessage());
                if (order != null) {
                    payFailed(order.getCpOrderID(), e.getMessage());
                }
            }
        });
    }

    public void paySuccessed(String sdkOrderId, String cpOrderId, String extrasParams) {
        Log.d(tag, "pay successed");
        // With no notifier registered, the outcome is only logged; the same holds for cancel and
        // failure.
        if (Platform.getInstance().getPayNotifier() != null) {
            Platform.getInstance().getPayNotifier().onSuccess(sdkOrderId, cpOrderId, extrasParams);
        }
    }

    public void payCanceled(String cpOrderId) {
        Log.d(tag, "pay canceled");
        if (Platform.getInstance().getPayNotifier() != null) {
            Platform.getInstance().getPayNotifier().onCancel(cpOrderId);
        }
    }

    public void payFailed(String cpOrderId, String resultMsg) {
        Log.e(tag, "pay failed: " + resultMsg);
        if (Platform.getInstance().getPayNotifier() != null) {
            // A null message is sent as "", and the third argument is always "".
            Platform.getInstance().getPayNotifier().onFailed(cpOrderId, resultMsg == null ? "" : resultMsg, "");
        }
    }

    private static class AdapterHolder {
        static PayAdapter instance = new PayAdapter();

        private AdapterHolder() {
        }
    }
}
