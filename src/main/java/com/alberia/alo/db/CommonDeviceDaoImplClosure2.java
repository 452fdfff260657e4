/*
 * Writes one dashboard status summary (DeviceCurrentStatusResponseDataModelV2) into
 * tbl_dashboard_device_summaryV2 through Room's insert adapter. createQuery supplies an
 * eight-column INSERT OR REPLACE. bind maps each getter to the placeholder at the same position
 * and binds NULL when a value is missing. CommonDeviceDaoImplClosure8 empties the same table.
 */
package com.alberia.alo.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModelV2;

public final class CommonDeviceDaoImplClosure2 extends EntityInsertionAdapter<DeviceCurrentStatusResponseDataModelV2> {
    public CommonDeviceDaoImplClosure2(RoomDatabase __db) {
        super(__db);
    }

    /**
     * The columns run total, online, offline, safe, unsafe, category, engineOff, moving, and bind
     * uses indexes 1 to 8 in that order.
     */
    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_dashboard_device_summaryV2` (`total`,`online`,`offline`,`safe`,`unsafe`,`category`,`engineOff`,`moving`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt,
            @NonNull DeviceCurrentStatusResponseDataModelV2 value) {
        // The five counts (total to unsafe) are bound as integers.
        if (value.getTotal() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getTotal());
        }
        if (value.getOnline() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getOnline());
        }
        if (value.getOffline() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getOffline());
        }
        if (value.getSafe() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getSafe());
        }
        if (value.getUnsafe() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getUnsafe());
        }
        // category, engineOff and moving are bound as text, so those three columns receive
        // strings.
        if (value.getCategory() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getCategory());
        }
        if (value.getEngineOff() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getEngineOff());
        }
        if (value.getMoving() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getMoving());
        }
    }
}
