// Stand-in for an HMS consume result (stubs/).
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
