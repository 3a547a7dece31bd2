package com.zalsarel.apiadapter.huawei;

class UserAdapter$AdapterHolder {
  /**
   * Single instance, created on the first getInstance call.
   */
  static UserAdapter instance = new UserAdapter();
  
  private UserAdapter$AdapterHolder() {}
}
