// Stand-in for a signed-in HMS account (stubs/), as the sign-in screen answered it.
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {
    private final String openId;
    private final String displayName;
    private final boolean realName;
    private final boolean adult;
    private final String serviceCountryCode;

    public AuthHuaweiId(String openId, String displayName, boolean realName, boolean adult, String serviceCountryCode) {
        this.openId = openId;
        this.displayName = displayName;
        this.realName = realName;
        this.adult = adult;
        this.serviceCountryCode = serviceCountryCode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isRealName() {
        return realName;
    }

    public boolean isAdult() {
        return adult;
    }

    public String getServiceCountryCode() {
        return serviceCountryCode;
    }
}
