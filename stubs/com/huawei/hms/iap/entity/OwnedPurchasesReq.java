// Stand-in for an HMS owned-purchases query (stubs/).
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
}
