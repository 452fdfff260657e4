/*
 * Stores a CompanyProductsDataModel as a row of tbl_attendance_products through Room's insert
 * adapter. createQuery provides a five-column INSERT OR REPLACE, and bind fills indexes 1 to 5 in
 * column order. CommonDeviceDaoImplClosure9 clears the same table.
 */
package com.alberia.alo.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alberia.alo.model.bximco.CompanyProductsDataModel;

public final class CommonDeviceDaoImplClosure4 extends EntityInsertionAdapter<CompanyProductsDataModel> {
    public CommonDeviceDaoImplClosure4(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_attendance_products` (`id`,`productId`,`productName`,`deviceCategory`,`deviceSubCategory`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull CompanyProductsDataModel value) {
        // id and productId are bound as integers and the three name and category fields as
        // strings. Each null value becomes SQL NULL.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        if (value.getProductId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getProductId());
        }
        if (value.getProductName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getProductName());
        }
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
    }
}
