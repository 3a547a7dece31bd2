/*
 * Records the role the game reports last and warns in the log for each of five required fields
 * left empty. The values are stored as given, so a role with empty fields is still kept.
 */
package com.zalsarel.apiadapter.huawei;

import android.text.TextUtils;
import android.util.Log;

import com.zalsarel.entity.GameRoleInfo;

/**
 * Keeps the role the game reported last and logs each required field it left empty.
 */
public class CheckGameRoleInfo {
    static GameRoleInfo gameRoleInfo;

    public static void setGameRoleInfo(GameRoleInfo roleInfo) {
        gameRoleInfo = roleInfo;
        check("serverID", roleInfo.getServerID());
        check("serverName", roleInfo.getServerName());
        check("gameRoleID", roleInfo.getGameRoleID());
        check("gameRoleName", roleInfo.getGameRoleName());
        check("gameUserLevel", roleInfo.getGameUserLevel());
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing field and an empty one give the
     * same warning.
     */
    private static void check(String field, String value) {
        if (TextUtils.isEmpty(value)) {
            Log.w(ActivityAdapter.TAG, "GameRoleInfo " + field + " is empty");
        }
    }
}
