// Stand-in for the HMS update SDK's upgrade description (stubs/).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
