// Stand-in for the HMS install referrer client (stubs/): asks the app market (its common-data
// provider) for this app's referrer; setup answers OK when the market holds one, else
// SERVICE_UNAVAILABLE.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.io.IOException;

public class InstallReferrerClient {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    private final Context context;
    private ReferrerDetails details;

    private InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * In this stub the query runs and the listener is called on the caller's thread before
     * startConnection returns. The HMS library instead connects to a service and answers the
     * listener later.
     */
    public void startConnection(InstallReferrerStateListener listener) {
        Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
        try (Cursor cursor = context.getContentResolver().query(uri, null, null,
                new String[] {context.getPackageName()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                details = new ReferrerDetails(cursor.getString(0), cursor.getLong(1), cursor.getLong(2));
            }
        }
        listener.onInstallReferrerSetupFinished(details != null ? OK : SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
        details = null;
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException, IOException {
        return details;
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }
}
