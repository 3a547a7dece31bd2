// Stand-in for the channel SDK core's User entry (stubs/): hands each call to the Huawei adapter.
package com.zalsarel;

import android.app.Activity;

import com.zalsarel.apiadapter.huawei.UserAdapter;
import com.zalsarel.entity.GameRoleInfo;

public class User {
    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        UserAdapter.getInstance().login(activity);
    }

    public void logout(Activity activity) {
        UserAdapter.getInstance().logout(activity);
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        UserAdapter.getInstance().setGameRoleInfo(activity, roleInfo, isCreateRole);
    }
}
