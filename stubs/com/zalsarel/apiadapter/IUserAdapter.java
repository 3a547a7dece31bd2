// Stand-in for the channel SDK core's adapter interface (stubs/): what a channel's UserAdapter offers.
package com.zalsarel.apiadapter;

import android.app.Activity;

import com.zalsarel.entity.GameRoleInfo;
import com.zalsarel.entity.UserInfo;

public interface IUserAdapter {
    void login(Activity activity);

    UserInfo getUserInfo(Activity activity);

    void logout(Activity activity);

    void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole);
}
