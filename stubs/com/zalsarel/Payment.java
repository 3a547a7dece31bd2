// Stand-in for the channel SDK core's Payment entry (stubs/): hands the order to the Huawei adapter.
package com.zalsarel;

import android.app.Activity;

import com.zalsarel.apiadapter.huawei.PayAdapter;
import com.zalsarel.entity.GameRoleInfo;
import com.zalsarel.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        PayAdapter.getInstance().pay(activity, orderInfo, roleInfo);
    }
}
