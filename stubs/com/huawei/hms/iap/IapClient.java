// Stand-in for the HMS in-app purchases service (stubs/). Billing is not rebuilt: every purchase
// stays unpaid unless a test's own call to setPaid(true) makes the payment screen pay. A paid
// purchase is owned until it is consumed. The payment screen is the host's to answer: no answer
// data means the player cancelled.
package com.huawei.hms.iap;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class IapClient {
    public static final String ACTION_PAY = "com.huawei.hms.iap.PAY";
    private static boolean paid;
    private static final Map<String, String> owned = new LinkedHashMap<>();
    // The data of the purchase the open payment screen made, null while it is unpaid.
    private static String screenPurchase;

    public static void setPaid(boolean paid) {
        IapClient.paid = paid;
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        if (TextUtils.isEmpty(req.getProductId())) {
            return Task.failed(new ApiException(OrderStatusCode.ORDER_STATE_PARAM_ERROR, "product id is empty"));
        }
        screenPurchase = null;
        if (paid) {
            Map<String, Object> purchase = new HashMap<>();
            purchase.put("orderId", "HW" + UUID.randomUUID().toString().replace("-", ""));
            purchase.put("purchaseToken", UUID.randomUUID().toString());
            purchase.put("productId", req.getProductId());
            purchase.put("developerPayload", req.getDeveloperPayload());
            purchase.put("purchaseState", 0);
            screenPurchase = new JSONObject(purchase).toString();
            owned.put((String) purchase.get("purchaseToken"), screenPurchase);
        }
        Intent screen = new Intent(ACTION_PAY).putExtra("productId", req.getProductId());
        return Task.succeeded(new PurchaseIntentResult(new Status(screen)));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        if (data == null) {
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_CANCEL, "cancelled", null);
        }
        if (screenPurchase == null) {
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_FAILED, "order not paid", null);
        }
        return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_SUCCESS, "", screenPurchase);
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.succeeded(new OwnedPurchasesResult(new ArrayList<>(owned.values())));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        if (owned.remove(req.getPurchaseToken()) == null) {
            return Task.failed(new ApiException(OrderStatusCode.ORDER_PRODUCT_NOT_OWNED, "purchase not owned"));
        }
        return Task.succeeded(new ConsumeOwnedPurchaseResult());
    }
}
