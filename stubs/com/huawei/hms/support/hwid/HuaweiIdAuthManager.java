// Stand-in for the HMS account manager (stubs/): reads the account from the sign-in screen's
// answer (extras openId, displayName, realName, adult, serviceCountryCode: CN where it is left out)
// and fails where no account came back.
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HuaweiIdAuthManager {
    public static final int NO_ACCOUNT = 2001;

    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService();
    }

    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        String openId = data.getStringExtra("openId");
        if (TextUtils.isEmpty(openId)) {
            return Task.failed(new ApiException(NO_ACCOUNT, "no account signed in"));
        }
        return Task.succeeded(new AuthHuaweiId(openId, data.getStringExtra("displayName"),
                data.getBooleanExtra("realName", false), data.getBooleanExtra("adult", false),
                data.hasExtra("serviceCountryCode") ? data.getStringExtra("serviceCountryCode") : "CN"));
    }
}
