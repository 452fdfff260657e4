/*
 * Clears every row of tbl_devices_common. The DELETE has no WHERE clause or placeholders, so
 * nothing is bound, and SharedSQLiteStatement lets Room reuse the compiled statement.
 */
package com.alberia.alo.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CommonDeviceDaoImplClosure7 extends SharedSQLiteStatement {
    public CommonDeviceDaoImplClosure7(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        final String _query = "DELETE FROM tbl_devices_common";
        return _query;
    }
}
