// Stand-in for the channel SDK core's adapter interface (stubs/): what a channel's PayAdapter offers.
package com.zalsarel.apiadapter;

import android.app.Activity;

import com.zalsarel.entity.GameRoleInfo;
import com.zalsarel.entity.OrderInfo;

public interface IPayAdapter {
    void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo);
}
