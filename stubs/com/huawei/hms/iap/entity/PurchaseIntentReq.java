// Stand-in for an HMS in-app purchase request (stubs/).
package com.huawei.hms.iap.entity;

/**
 * Unlike the HMS IAP class, this stub has no price type setting.
 */
public class PurchaseIntentReq {
    private String productId;
    private String developerPayload;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }
}
