/*
 * Deletes one location row from tbl_user_current_location by matching its id, using Room's
 * delete-or-update adapter, which binds each entity before running the DELETE.
 */
package com.alberia.alo.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alberia.alo.model.alo_circle.location.LocationEntity;

public final class CommonDeviceDaoImplClosure5 extends EntityDeletionOrUpdateAdapter<LocationEntity> {
    public CommonDeviceDaoImplClosure5(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM `tbl_user_current_location` WHERE `id` = ?";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull LocationEntity value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes no
        // row.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
    }
}
