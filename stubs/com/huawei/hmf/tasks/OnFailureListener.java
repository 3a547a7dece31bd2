// Stand-in for HMS's task listener (stubs/).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
