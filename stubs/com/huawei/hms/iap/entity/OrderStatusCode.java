// Stand-in for HMS in-app purchase result codes (stubs/).
package com.huawei.hms.iap.entity;

public class OrderStatusCode {
    public static final int ORDER_STATE_FAILED = -1;
    public static final int ORDER_STATE_SUCCESS = 0;
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_STATE_PARAM_ERROR = 60001;
    public static final int ORDER_PRODUCT_NOT_OWNED = 60052;
}
