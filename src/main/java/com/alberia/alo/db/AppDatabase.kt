package com.alberia.alo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.alberia.alo.model.alo_circle.location.LocationEntity
import com.alberia.alo.model.bximco.CompanyProductsDataModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModelV2

@Database(
    entities = [
        CommonDeviceModel::class,
        DeviceCurrentStatusResponseDataModel::class,
        DeviceCurrentStatusResponseDataModelV2::class,
        LocationEntity::class,
        CompanyProductsDataModel::class
    ],
    version = 2,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getCommonDeviceDao(): CommonDeviceDao

    /** The same DAO for the callers that read it as a property (`RoomDBHelper.getInstance(app).commonDeviceDao`). */
    val commonDeviceDao: CommonDeviceDao
        @JvmName("commonDeviceDao") get() = getCommonDeviceDao()
}

