/*
 * Removes all rows from tbl_dashboard_device_summaryV2 with a DELETE that takes no parameters,
 * which Room compiles through SharedSQLiteStatement and can reuse between calls.
 */
package com.alberia.alo.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CommonDeviceDaoImplClosure8 extends SharedSQLiteStatement {
    public CommonDeviceDaoImplClosure8(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        final String _query = "DELETE FROM tbl_dashboard_device_summaryV2";
        return _query;
    }
}
