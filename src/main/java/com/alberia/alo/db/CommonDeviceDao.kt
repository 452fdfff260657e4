/*
 * Declares the queries the app runs against its local cache of devices, dashboard summaries, user
 * locations and attendance products. There are bulk inserts that replace rows with the same key,
 * full-table deletes, and reads that count or group devices by category, sub-category, SIM type,
 * installation state and expiry. Methods returning plain values run on the calling thread. The
 * Observable methods emit a result on subscription and again whenever a table they read changes.
 * The live = 1 and installationStatus = 1 pair serves as the active-device test across the listing
 * queries.
 */
package com.alberia.alo.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alberia.alo.model.add_device.PendingOrderListModel
import com.alberia.alo.model.alo_circle.location.LocationEntity
import com.alberia.alo.model.bximco.CompanyProductsDataModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModelV2
import com.alberia.alo.model.device.DeviceSubCategorySimTypeGroupModel
import io.reactivex.Observable

/**
 * Implemented by CommonDeviceDao_Impl, which AppDatabase_Impl builds once and shares.
 */
@Dao
interface CommonDeviceDao {

    // region --- CREATE / INSERT OPERATIONS ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocation(model: List<LocationEntity>): List<Long>

    /**
     * REPLACE deletes any stored row with the same id before inserting, so re-inserting a known
     * device overwrites it. The result holds one rowid per input element, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDevices(devices: List<CommonDeviceModel>): List<Long>

    /**
     * Rows are keyed by category. If one list holds two summaries with the same category, only the
     * later one remains.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDashboardDeviceSummary(devices: List<DeviceCurrentStatusResponseDataModelV2>): List<Long>

    /**
     * The id column may be null in this table, so rows inserted with a null id are always added,
     * never replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCompanyProducts(model: List<CompanyProductsDataModel>): List<Long>

    // endregion

    // region --- DELETE OPERATIONS ---
    @Query(" DELETE FROM tbl_devices_common ")
    fun deleteAllDevices(): Int

    /**
     * Each delete method returns the number of rows removed, which is 0 for an already empty
     * table.
     */
    @Query(" DELETE FROM tbl_dashboard_device_summaryV2 ")
    fun deleteAllDashboardDeviceSummary(): Int

    @Query(" DELETE FROM tbl_attendance_products ")
    fun deleteAllAttendanceProducts(): Int

    @Delete
    fun deleteUserLocationByID(model: LocationEntity)

    /**
     * Returns the newest rows first by id, at most 300 of them. Rows beyond the 300 newest stay in
     * the table but are not returned.
     */
    @Query("SELECT * FROM tbl_user_current_location ORDER BY id DESC LIMIT 300")
    fun getOfflineUserLocations(): ArrayList<LocationEntity>

    // endregion

    // region --- SUMMARY/DASHBOARD OPERATIONS ---

    @Query("""
        SELECT
            ds.total,
            ds.online,
            ds.offline,
            ds.safe,
            ds.unsafe,
            ds.category AS deviceCategory,
            ds.engineOff,
            ds.moving,
            (SELECT COUNT(tdc.id) FROM tbl_devices_common tdc
             WHERE tdc.deviceCategory = ds.category
               AND tdc.expiryDate IS NOT NULL AND tdc.expiryDate <> '' AND tdc.expiryDate < DATE('now')) AS expiredCount
        FROM tbl_dashboard_device_summaryV2 ds
    """)
    /**
     * Adds to each V2 summary row a count of devices in the same category whose non-empty
     * expiryDate sorts before today's date. The comparison is between strings, so it orders
     * correctly only for values in the year-month-day form that DATE('now') returns. A category
     * with no expired devices gets expiredCount 0.
     */
    fun getDashboardDevicesSummaryWithExpiry(): ArrayList<DeviceCurrentStatusDataModelWithExp>
    // endregion

    // region --- DEVICE SEARCH/FETCH BY PARAMETER ---
    @Query(" SELECT * FROM tbl_devices_common WHERE id = :id ")
    fun getDeviceDetailsById(id: Long): Observable<CommonDeviceModel>

    /**
     * The match on 'VTS' is an exact, case-sensitive string comparison.
     */
    @Query(" SELECT * FROM tbl_devices_common WHERE live = 1 AND simType = 'VTS' AND installationStatus = 1 AND installationStatus = 1 ")
    fun getWiredTypeVtsDevicesList(): Observable<List<CommonDeviceModel>>

    /**
     * A null simType makes simType != 'VTS' evaluate to null rather than true. Devices without a
     * SIM type are therefore excluded here and in the other non-VTS queries.
     */
    @Query(" SELECT * FROM tbl_devices_common WHERE live = 1 AND simType != 'VTS' AND installationStatus = 1 ")
    fun getAllSimTypeActiveDevices(): Observable<List<CommonDeviceModel>>

    @Query(" SELECT * FROM tbl_devices_common WHERE live = 1 AND simType != 'VTS' AND deviceSubCategory = :subCategory AND installationStatus = 1 ")
    fun getSimTypeActiveDevicesBySubCategory(subCategory: String): Observable<List<CommonDeviceModel>>

    /**
     * installationStatus <> 1 is null for a null status, so devices with no installation status
     * are not counted as pending.
     */
    @Query(" SELECT tdc.deviceCategory AS name, COUNT(tdc.id) AS count FROM tbl_devices_common tdc WHERE  tdc.installationStatus <> 1 GROUP BY tdc.deviceCategory ")
    fun getPendingInstallationTypes(): Observable<List<PendingOrderListModel>>

    @Query(" SELECT * FROM tbl_devices_common WHERE deviceCategory = :category AND installationStatus <> 1 GROUP BY deviceCategory ")
    fun getPendingDeviceIdByCategory(category: String): Observable<Long>

    /**
     * Uses the same string expiry test as the dashboard summary. Categories with no expired
     * devices produce no row at all.
     */
    @Query(" SELECT tdc.deviceCategory, COUNT(tdc.id) AS deviceCount FROM tbl_devices_common tdc WHERE  (tdc.expiryDate IS NOT NULL AND tdc.expiryDate <> '' AND tdc.expiryDate < DATE('now')) GROUP BY tdc.deviceCategory ")
    fun getExpiredDeviceCategories(): Observable<List<DeviceCategoryGroupModel>>

    /**
     * Groups one category's expired devices by sub-category and exact expiry string. For example,
     * three devices of one sub-category sharing an expiry date give a single row with deviceCount
     * 3.
     */
    @Query(" SELECT tdc.deviceCategory, tdc.deviceSubCategory, tdc.expiryDate, COUNT(tdc.id) AS deviceCount FROM tbl_devices_common tdc WHERE (tdc.expiryDate IS NOT NULL AND tdc.expiryDate <> '' AND tdc.expiryDate < DATE('now')) AND tdc.deviceCategory = :category GROUP BY tdc.deviceSubCategory, tdc.expiryDate ")
    fun getDevicesByCategoryAndExpiredDate(category: String): Observable<List<CommonDeviceModel>>

    /**
     * A null expiryDate makes the comparison null, so such devices are never counted.
     */
    @Query(" SELECT COUNT(id) FROM tbl_devices_common WHERE expiryDate < DATE('now') ")
    fun getExpiredDeviceCount(): Observable<Int>

    /**
     * This is an exact string match, so date must be in the same form as the stored expiryDate
     * values.
     */
    @Query(" SELECT COUNT(id) FROM tbl_devices_common WHERE expiryDate = :date ")
    fun getExpiredDeviceCountByDate(date: String): Observable<Int>

    /**
     * Counts the same rows that getPendingInstallationDevices lists.
     */
    @Query(" SELECT COUNT(id) FROM tbl_devices_common WHERE installationStatus <> 1 ")
    fun getPendingInstallationCount(): Observable<Int>

    @Query(" SELECT * FROM tbl_devices_common WHERE installationStatus <> 1 ")
    fun getPendingInstallationDevices(): Observable<List<CommonDeviceModel>>
    // endregion

    // region --- DEVICE LISTING BY CATEGORIES ---
    // For the main dashboard overview
    @Query("""
        SELECT 
            tdc.deviceCategory,
            cp.productId,
            cp.productName,
            cp.deviceCategory cpCategory,
            COUNT(tdc.id) AS deviceCount
        FROM tbl_devices_common tdc
        LEFT JOIN tbl_dashboard_device_summary ds ON tdc.deviceCategory = ds.category
        LEFT JOIN tbl_attendance_products cp ON tdc.deviceCategory = cp.deviceCategory
        WHERE tdc.installationStatus = 1
        GROUP BY tdc.deviceCategory
    """)
    /**
     * Only installed devices are counted. The LEFT JOINs keep categories that have no summary or
     * product row, leaving the product columns null. Where several product rows share a category,
     * productId and productName come from just one of them.
     */
    fun getDeviceCategories(): Observable<List<DeviceCategoryGroupModel>>

    // Simply fetches active categories
    @Query(" SELECT *, COUNT(id) AS deviceCount FROM tbl_devices_common WHERE live = 1 AND installationStatus = 1 GROUP BY deviceCategory ")
    fun getActiveDeviceCategories(): Observable<List<DeviceCategoryGroupModel>>

    // For SIM type based listing
    @Query("""
        SELECT tdc.deviceCategory, tdc.deviceSubCategory, COUNT(tdc.id) AS deviceCount 
        FROM tbl_devices_common tdc  
        WHERE tdc.simType <> 'VTS' AND tdc.live = 1 AND tdc.installationStatus = 1 
        GROUP BY tdc.deviceCategory
    """)
    /**
     * Groups by category only, so deviceSubCategory is taken from one row of each group.
     * getDeviceSubCategoriesSimType splits by both columns.
     */
    fun getDeviceCategoriesSimType(): Observable<List<DeviceCategoryGroupModel>>

    @Query("""
        SELECT deviceCategory, deviceSubCategory, COUNT(id) AS deviceCount 
        FROM tbl_devices_common 
        WHERE simType <> 'VTS' AND live = 1 AND installationStatus = 1 
        GROUP BY deviceCategory, deviceSubCategory
    """)
    /**
     * Returns one row per category and sub-category pair among live, installed, non-VTS devices.
     */
    fun getDeviceSubCategoriesSimType(): Observable<List<DeviceSubCategorySimTypeGroupModel>>


    // --- DEVICE LISTING (All Devices of a category/sub-category) ---
    // Returns a flat list of ALL devices in the category.
    @Query("""
        SELECT * 
        FROM tbl_devices_common 
        WHERE deviceCategory = :category
        ORDER BY deviceSubCategory, expiryDate DESC
    """)
    /**
     * Includes devices in every live and installation state. Results are sorted by sub-category,
     * then by the latest expiryDate first, with null dates last.
     */
    fun getDevicesByCategory(category: String): Observable<List<CommonDeviceModel>>

    // Returns a flat list of ALL devices in a specific sub-category.
    @Query("""
        SELECT * 
        FROM tbl_devices_common 
        WHERE deviceSubCategory = :subCategory
        ORDER BY expiryDate DESC
    """)
    /**
     * Within the sub-category, the latest expiryDate comes first and null expiry dates come last.
     */
    fun getDevicesBySubCategory(subCategory: String): Observable<List<CommonDeviceModel>>

    // Gets ONLY ACTIVE devices for a specific category.
    @Query("""
        SELECT * 
        FROM tbl_devices_common 
        WHERE live = 1 
          AND installationStatus = 1
          AND deviceCategory = :category
        ORDER BY deviceSubCategory, expiryDate DESC
    """)
    /**
     * The live, installed subset of getDevicesByCategory, with the same ordering.
     */
    fun getActiveDevicesByCategory(category: String): Observable<List<CommonDeviceModel>>
    // endregion

}
