// Stand-in for the channel SDK core's user entity (stubs/). The platform fields are the login
// server's to fill; the stand-in server (net.Connect) leaves them empty.
package com.zalsarel.entity;

public class UserInfo {
    private String uid = "";
    private String userName = "";
    private String token = "";
    private String channelToken = "";
    private String platformUsername = "";
    private String platformUid = "";
    private String platformPassword = "";
    private String platformStatus = "";
    private String stopCreateTime = "";
    private boolean stopCreateRole;
    private String isQGPay = "";
    private String age = "";
    private String realName = "";

    public String getUID() {
        return uid;
    }

    public void setUID(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public String getPlatformUsername() {
        return platformUsername;
    }

    public String getPlatformUid() {
        return platformUid;
    }

    public String getPlatformPassword() {
        return platformPassword;
    }

    public String getPlatformStatus() {
        return platformStatus;
    }

    public String getStopCreateTime() {
        return stopCreateTime;
    }

    public boolean isStopCreateRole() {
        return stopCreateRole;
    }

    public String getIsQGPay() {
        return isQGPay;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
