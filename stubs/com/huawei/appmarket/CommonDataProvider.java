// Stand-in for the app market's common-data provider (stubs/), content://com.huawei.appmarket.commondata.
// It is the market's, not the app's: the start command and the tests install it on the Robolectric
// device. insert() holds an install referrer (package, referrer, clickTime, installTime); item/3
// names the package in the selection, item/5 in the selection args, and both answer its row.
package com.huawei.appmarket;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class CommonDataProvider extends ContentProvider {
    public static final String AUTHORITY = "com.huawei.appmarket.commondata";
    private final Map<String, Object[]> referrers = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String packageName = selectionArgs != null ? selectionArgs[0] : selection;
        MatrixCursor cursor = new MatrixCursor(new String[] {"referrer", "clickTime", "installTime"});
        if (referrers.containsKey(packageName)) {
            cursor.addRow(referrers.get(packageName));
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        referrers.put(values.getAsString("package"), new Object[] {values.getAsString("referrer"),
                values.getAsLong("clickTime"), values.getAsLong("installTime")});
        return uri;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
