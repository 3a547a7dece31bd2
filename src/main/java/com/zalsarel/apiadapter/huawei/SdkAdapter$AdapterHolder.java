package com.zalsarel.apiadapter.huawei;

class SdkAdapter$AdapterHolder {
  /**
   * Created when the holder class is first used, which the JVM does once and thread-safely.
   */
  static SdkAdapter instance = new SdkAdapter();
  
  private SdkAdapter$AdapterHolder() {}
}
