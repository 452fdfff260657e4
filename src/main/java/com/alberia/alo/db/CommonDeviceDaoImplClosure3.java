/*
 * Saves a LocationEntity as a row of tbl_user_current_location using Room's insert adapter.
 * createQuery gives an 11-column INSERT OR REPLACE, and bind fills placeholders 1 to 11 in the
 * same order, writing NULL for any missing field. The delete adapter in
 * CommonDeviceDaoImplClosure5 removes rows from this table by id.
 */
package com.alberia.alo.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alberia.alo.model.alo_circle.location.LocationEntity;

public final class CommonDeviceDaoImplClosure3 extends EntityInsertionAdapter<LocationEntity> {
    public CommonDeviceDaoImplClosure3(RoomDatabase __db) {
        super(__db);
    }

    /**
     * With OR REPLACE, inserting a location whose key matches an existing row replaces that row
     * instead of raising a constraint error.
     */
    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_user_current_location` (`id`,`deviceId`,`latitude`,`longitude`,`altitude`,`speed`,`bearing`,`accuracy`,`batteryStatusLevel`,`charging`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull LocationEntity value) {
        // id is the only numeric binding, and unlike the device insert the query has no nullif, so
        // a null id is bound as NULL directly.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        if (value.getDeviceId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getDeviceId());
        }
        // Latitude, longitude, altitude, speed, bearing, accuracy, battery level, charging and
        // time are all bound as strings. They are stored in the form the entity holds them, with
        // no conversion to numbers here.
        if (value.getLatitude() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getLongitude());
        }
        if (value.getAltitude() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getAltitude());
        }
        if (value.getSpeed() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getSpeed());
        }
        if (value.getBearing() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getBearing());
        }
        if (value.getAccuracy() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getAccuracy());
        }
        if (value.getBatteryStatusLevel() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getBatteryStatusLevel());
        }
        if (value.getCharging() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getCharging());
        }
        // time fills the last placeholder, index 11.
        if (value.getTime() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getTime());
        }
    }
}
