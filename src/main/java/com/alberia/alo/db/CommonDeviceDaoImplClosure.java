/*
 * Turns a CommonDeviceModel into one row of tbl_devices_common for Room's insert path. Room calls
 * createQuery to compile the INSERT OR REPLACE statement, then calls bind for each entity before
 * running it. The 28 columns in the query and the 28 bind indexes must therefore stay in the same
 * order. Missing values become SQL NULL, and Boolean fields become 1, 0 or NULL. Because of OR
 * REPLACE, a row that clashes on a key is replaced by the new values instead of making the insert
 * fail.
 */
package com.alberia.alo.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alberia.alo.model.common.CommonDeviceModel;

/**
 * Holds no state of its own; the EntityInsertionAdapter base class compiles the statement from
 * createQuery against the database passed in and reuses it.
 */
public final class CommonDeviceDaoImplClosure extends EntityInsertionAdapter<CommonDeviceModel> {
    public CommonDeviceDaoImplClosure(RoomDatabase __db) {
        super(__db);
    }

    /**
     * The column order fixes the placeholder numbers: id is the 1st ?, live the 14th, price the
     * 22nd and vtsSim the 28th. A new column needs its name here, one more ?, and a bind at the
     * matching index.
     */
    @Override
    @NonNull
    public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `tbl_devices_common` (`id`,`deviceId`,`userId`,`deviceCategory`,`deviceSubCategory`,`imeiMac`,`topic`,`deviceName`,`vehicleNo`,`customerName`,`cellPhone`,`userEmail`,`status`,`live`,`vehicleType`,`deviceAddDate`,`packageType`,`userType`,`driverName`,`driverMobile`,`expiryDate`,`price`,`autoRenewal`,`lastRenewalDate`,`deactivationDate`,`simType`,`installationStatus`,`vtsSim`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Gives all 28 placeholders a value on every call: present values are bound by type (text,
     * integer or real) and absent ones as NULL.
     */
    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull CommonDeviceModel value) {
        // id, deviceId and userId are bound directly with no null branch, unlike every field after
        // them.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getUserId());
        if (value.getDeviceCategory() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDeviceCategory());
        }
        if (value.getDeviceSubCategory() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDeviceSubCategory());
        }
        if (value.getImeiMac() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getImeiMac());
        }
        if (value.getTopic() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getTopic());
        }
        if (value.getDeviceName() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getDeviceName());
        }
        if (value.getVehicleNo() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getVehicleNo());
        }
        if (value.getCustomerName() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getCustomerName());
        }
        if (value.getCellPhone() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getCellPhone());
        }
        if (value.getUserEmail() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getUserEmail());
        }
        // status is stored as an integer column value.
        if (value.getStatus() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, value.getStatus());
        }
        // live is stored as an integer: true becomes 1, false becomes 0, and a null Boolean stays
        // NULL, so the column keeps three states. For example, live=false binds 0 at index 14.
        final Integer _tmp;
        if (value.getLive() == null) {
            _tmp = null;
        } else {
            _tmp = value.getLive() ? 1 : 0;
        }
        if (_tmp == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, _tmp);
        }
        if (value.getVehicleType() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getVehicleType());
        }
        if (value.getDeviceAddDate() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getDeviceAddDate());
        }
        if (value.getPackageType() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getPackageType());
        }
        if (value.getUserType() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getUserType());
        }
        if (value.getDriverName() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getDriverName());
        }
        if (value.getDriverMobile() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.getDriverMobile());
        }
        if (value.getExpiryDate() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, value.getExpiryDate());
        }
        // price is the only real-valued column, so it uses bindDouble.
        if (value.getPrice() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindDouble(22, value.getPrice());
        }
        // autoRenewal uses the same true→1, false→0, null→NULL conversion, bound at index 23.
        final Integer _tmp_1;
        if (value.getAutoRenewal() == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = value.getAutoRenewal() ? 1 : 0;
        }
        if (_tmp_1 == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindLong(23, _tmp_1);
        }
        if (value.getLastRenewalDate() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, value.getLastRenewalDate());
        }
        if (value.getDeactivationDate() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.getDeactivationDate());
        }
        if (value.getSimType() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.getSimType());
        }
        // installationStatus is converted the same way and bound at index 27.
        final Integer _tmp_2;
        if (value.getInstallationStatus() == null) {
            _tmp_2 = null;
        } else {
            _tmp_2 = value.getInstallationStatus() ? 1 : 0;
        }
        if (_tmp_2 == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindLong(27, _tmp_2);
        }
        // vtsSim fills the last placeholder, 28, so the bind count matches the query's column
        // count.
        if (value.getVtsSim() == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindString(28, value.getVtsSim());
        }
    }
}
