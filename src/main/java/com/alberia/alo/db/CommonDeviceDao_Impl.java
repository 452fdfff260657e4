package com.alberia.alo.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alberia.alo.model.add_device.PendingOrderListModel;
import com.alberia.alo.model.alo_circle.location.LocationEntity;
import com.alberia.alo.model.bximco.CompanyProductsDataModel;
import com.alberia.alo.model.common.CommonDeviceModel;
import com.alberia.alo.model.device.DeviceCategoryGroupModel;
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp;
import com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModelV2;
import com.alberia.alo.model.device.DeviceSubCategorySimTypeGroupModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * Room's implementation of {@link CommonDeviceDao}, written by hand in the style Room generates,
 * since Room's annotation processor does not run in this build. Its adapters and statements are
 * the CommonDeviceDaoImplClosure* classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDeviceDao_Impl implements CommonDeviceDao {
  private final RoomDatabase __db;

  private final CommonDeviceDaoImplClosure3 __insertionAdapterOfLocationEntity;

  private final CommonDeviceDaoImplClosure __insertionAdapterOfCommonDeviceModel;

  private final CommonDeviceDaoImplClosure2 __insertionAdapterOfDeviceCurrentStatusResponseDataModelV2;

  private final CommonDeviceDaoImplClosure4 __insertionAdapterOfCompanyProductsDataModel;

  private final CommonDeviceDaoImplClosure5 __deletionAdapterOfLocationEntity;

  private final CommonDeviceDaoImplClosure7 __preparedStmtOfDeleteAllDevices;

  private final CommonDeviceDaoImplClosure8 __preparedStmtOfDeleteAllDashboardDeviceSummary;

  private final CommonDeviceDaoImplClosure9 __preparedStmtOfDeleteAllAttendanceProducts;

  public CommonDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = new CommonDeviceDaoImplClosure3(__db);
    this.__insertionAdapterOfCommonDeviceModel = new CommonDeviceDaoImplClosure(__db);
    this.__insertionAdapterOfDeviceCurrentStatusResponseDataModelV2 = new CommonDeviceDaoImplClosure2(__db);
    this.__insertionAdapterOfCompanyProductsDataModel = new CommonDeviceDaoImplClosure4(__db);
    this.__deletionAdapterOfLocationEntity = new CommonDeviceDaoImplClosure5(__db);
    this.__preparedStmtOfDeleteAllDevices = new CommonDeviceDaoImplClosure7(__db);
    this.__preparedStmtOfDeleteAllDashboardDeviceSummary = new CommonDeviceDaoImplClosure8(__db);
    this.__preparedStmtOfDeleteAllAttendanceProducts = new CommonDeviceDaoImplClosure9(__db);
  }

  // region --- CREATE / INSERT OPERATIONS ---

  @Override
  public List<Long> insertLocation(final List<LocationEntity> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfLocationEntity.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertDevices(final List<CommonDeviceModel> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCommonDeviceModel.insertAndReturnIdsList(devices);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllDashboardDeviceSummary(
      final List<DeviceCurrentStatusResponseDataModelV2> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDeviceCurrentStatusResponseDataModelV2.insertAndReturnIdsList(devices);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertCompanyProducts(final List<CompanyProductsDataModel> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCompanyProductsDataModel.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // endregion

  // region --- DELETE OPERATIONS ---

  @Override
  public int deleteAllDevices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevices.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDevices.release(_stmt);
    }
  }

  @Override
  public int deleteAllDashboardDeviceSummary() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDashboardDeviceSummary.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDashboardDeviceSummary.release(_stmt);
    }
  }

  @Override
  public int deleteAllAttendanceProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttendanceProducts.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAttendanceProducts.release(_stmt);
    }
  }

  @Override
  public void deleteUserLocationByID(final LocationEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocationEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<LocationEntity> getOfflineUserLocations() {
    final String _sql = "SELECT * FROM tbl_user_current_location ORDER BY id DESC LIMIT 300";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelAloCircleLocationLocationEntity);
  }

  // endregion

  // region --- SUMMARY/DASHBOARD OPERATIONS ---

  @Override
  public ArrayList<DeviceCurrentStatusDataModelWithExp> getDashboardDevicesSummaryWithExpiry() {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            ds.total,\n"
            + "            ds.online,\n"
            + "            ds.offline,\n"
            + "            ds.safe,\n"
            + "            ds.unsafe,\n"
            + "            ds.category AS deviceCategory,\n"
            + "            ds.engineOff,\n"
            + "            ds.moving,\n"
            + "            (SELECT COUNT(tdc.id) FROM tbl_devices_common tdc\n"
            + "             WHERE tdc.deviceCategory = ds.category\n"
            + "               AND tdc.expiryDate IS NOT NULL AND tdc.expiryDate <> '' AND tdc.expiryDate < DATE('now')) AS expiredCount\n"
            + "        FROM tbl_dashboard_device_summaryV2 ds\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelDeviceDeviceCurrentStatusDataModelWithExp);
  }

  // endregion

  // region --- DEVICE SEARCH/FETCH BY PARAMETER ---

  @Override
  public Observable<CommonDeviceModel> getDeviceDetailsById(final long id) {
    final String _sql = " SELECT * FROM tbl_devices_common WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __observeFirst(_statement, new String[] {"tbl_devices_common"}, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelCommonCommonDeviceModel);
  }

  @Override
  public Observable<List<CommonDeviceModel>> getWiredTypeVtsDevicesList() {
    final String _sql = " SELECT * FROM tbl_devices_common WHERE live = 1 AND simType = 'VTS' AND installationStatus = 1 AND installationStatus = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeDevices(_statement);
  }

  @Override
  public Observable<List<CommonDeviceModel>> getAllSimTypeActiveDevices() {
    final String _sql = " SELECT * FROM tbl_devices_common WHERE live = 1 AND simType != 'VTS' AND installationStatus = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeDevices(_statement);
  }

  @Override
  public Observable<List<CommonDeviceModel>> getSimTypeActiveDevicesBySubCategory(
      final String subCategory) {
    final String _sql = " SELECT * FROM tbl_devices_common WHERE live = 1 AND simType != 'VTS' AND deviceSubCategory = ? AND installationStatus = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, subCategory);
    return __observeDevices(_statement);
  }

  @Override
  public Observable<List<PendingOrderListModel>> getPendingInstallationTypes() {
    final String _sql = " SELECT tdc.deviceCategory AS name, COUNT(tdc.id) AS count FROM tbl_devices_common tdc WHERE  tdc.installationStatus <> 1 GROUP BY tdc.deviceCategory ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeList(_statement, new String[] {"tbl_devices_common"}, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelAddDevicePendingOrderListModel);
  }

  @Override
  public Observable<Long> getPendingDeviceIdByCategory(final String category) {
    final String _sql = " SELECT * FROM tbl_devices_common WHERE deviceCategory = ? AND installationStatus <> 1 GROUP BY deviceCategory ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    return __observeFirst(_statement, new String[] {"tbl_devices_common"}, _cursor -> _cursor.isNull(0) ? null : _cursor.getLong(0));
  }

  @Override
  public Observable<List<DeviceCategoryGroupModel>> getExpiredDeviceCategories() {
    final String _sql = " SELECT tdc.deviceCategory, COUNT(tdc.id) AS deviceCount FROM tbl_devices_common tdc WHERE  (tdc.expiryDate IS NOT NULL AND tdc.expiryDate <> '' AND tdc.expiryDate < DATE('now')) GROUP BY tdc.deviceCategory ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeList(_statement, new String[] {"tbl_devices_common"}, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelDeviceDeviceCategoryGroupModel);
  }

  @Override
  public Observable<List<CommonDeviceModel>> getDevicesByCategoryAndExpiredDate(
      final String category) {
    final String _sql = " SELECT tdc.deviceCategory, tdc.deviceSubCategory, tdc.expiryDate, COUNT(tdc.id) AS deviceCount FROM tbl_devices_common tdc WHERE (tdc.expiryDate IS NOT NULL AND tdc.expiryDate <> '' AND tdc.expiryDate < DATE('now')) AND tdc.deviceCategory = ? GROUP BY tdc.deviceSubCategory, tdc.expiryDate ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    return __observeDevices(_statement);
  }

  @Override
  public Observable<Integer> getExpiredDeviceCount() {
    final String _sql = " SELECT COUNT(id) FROM tbl_devices_common WHERE expiryDate < DATE('now') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeFirst(_statement, new String[] {"tbl_devices_common"}, _cursor -> _cursor.isNull(0) ? null : _cursor.getInt(0));
  }

  @Override
  public Observable<Integer> getExpiredDeviceCountByDate(final String date) {
    final String _sql = " SELECT COUNT(id) FROM tbl_devices_common WHERE expiryDate = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, date);
    return __observeFirst(_statement, new String[] {"tbl_devices_common"}, _cursor -> _cursor.isNull(0) ? null : _cursor.getInt(0));
  }

  @Override
  public Observable<Integer> getPendingInstallationCount() {
    final String _sql = " SELECT COUNT(id) FROM tbl_devices_common WHERE installationStatus <> 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeFirst(_statement, new String[] {"tbl_devices_common"}, _cursor -> _cursor.isNull(0) ? null : _cursor.getInt(0));
  }

  @Override
  public Observable<List<CommonDeviceModel>> getPendingInstallationDevices() {
    final String _sql = " SELECT * FROM tbl_devices_common WHERE installationStatus <> 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeDevices(_statement);
  }

  // endregion

  // region --- DEVICE LISTING BY CATEGORIES ---

  @Override
  public Observable<List<DeviceCategoryGroupModel>> getDeviceCategories() {
    final String _sql = "\n"
            + "        SELECT \n"
            + "            tdc.deviceCategory,\n"
            + "            cp.productId,\n"
            + "            cp.productName,\n"
            + "            cp.deviceCategory cpCategory,\n"
            + "            COUNT(tdc.id) AS deviceCount\n"
            + "        FROM tbl_devices_common tdc\n"
            + "        LEFT JOIN tbl_dashboard_device_summary ds ON tdc.deviceCategory = ds.category\n"
            + "        LEFT JOIN tbl_attendance_products cp ON tdc.deviceCategory = cp.deviceCategory\n"
            + "        WHERE tdc.installationStatus = 1\n"
            + "        GROUP BY tdc.deviceCategory\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeList(_statement, new String[] {"tbl_devices_common", "tbl_dashboard_device_summary", "tbl_attendance_products"}, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelDeviceDeviceCategoryGroupModel);
  }

  @Override
  public Observable<List<DeviceCategoryGroupModel>> getActiveDeviceCategories() {
    final String _sql = " SELECT *, COUNT(id) AS deviceCount FROM tbl_devices_common WHERE live = 1 AND installationStatus = 1 GROUP BY deviceCategory ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeList(_statement, new String[] {"tbl_devices_common"}, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelDeviceDeviceCategoryGroupModel);
  }

  @Override
  public Observable<List<DeviceCategoryGroupModel>> getDeviceCategoriesSimType() {
    final String _sql = "\n"
            + "        SELECT tdc.deviceCategory, tdc.deviceSubCategory, COUNT(tdc.id) AS deviceCount \n"
            + "        FROM tbl_devices_common tdc  \n"
            + "        WHERE tdc.simType <> 'VTS' AND tdc.live = 1 AND tdc.installationStatus = 1 \n"
            + "        GROUP BY tdc.deviceCategory\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeList(_statement, new String[] {"tbl_devices_common"}, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelDeviceDeviceCategoryGroupModel);
  }

  @Override
  public Observable<List<DeviceSubCategorySimTypeGroupModel>> getDeviceSubCategoriesSimType() {
    final String _sql = "\n"
            + "        SELECT deviceCategory, deviceSubCategory, COUNT(id) AS deviceCount \n"
            + "        FROM tbl_devices_common \n"
            + "        WHERE simType <> 'VTS' AND live = 1 AND installationStatus = 1 \n"
            + "        GROUP BY deviceCategory, deviceSubCategory\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __observeList(_statement, new String[] {"tbl_devices_common"}, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelDeviceDeviceSubCategorySimTypeGroupModel);
  }

  @Override
  public Observable<List<CommonDeviceModel>> getDevicesByCategory(final String category) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM tbl_devices_common \n"
            + "        WHERE deviceCategory = ?\n"
            + "        ORDER BY deviceSubCategory, expiryDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    return __observeDevices(_statement);
  }

  @Override
  public Observable<List<CommonDeviceModel>> getDevicesBySubCategory(final String subCategory) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM tbl_devices_common \n"
            + "        WHERE deviceSubCategory = ?\n"
            + "        ORDER BY expiryDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, subCategory);
    return __observeDevices(_statement);
  }

  @Override
  public Observable<List<CommonDeviceModel>> getActiveDevicesByCategory(final String category) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM tbl_devices_common \n"
            + "        WHERE live = 1 \n"
            + "          AND installationStatus = 1\n"
            + "          AND deviceCategory = ?\n"
            + "        ORDER BY deviceSubCategory, expiryDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    return __observeDevices(_statement);
  }

  // endregion

  // region --- query helpers ---

  private <T> ArrayList<T> __queryList(final RoomSQLiteQuery _statement,
      final Function<Cursor, T> _converter) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_converter.apply(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Observable<List<CommonDeviceModel>> __observeDevices(final RoomSQLiteQuery _statement) {
    return __observeList(_statement, new String[] {"tbl_devices_common"}, CommonDeviceDao_Impl::__entityCursorConverter_comAlberiaAloModelCommonCommonDeviceModel);
  }

  private <T> Observable<List<T>> __observeList(final RoomSQLiteQuery _statement,
      final String[] _tables, final Function<Cursor, T> _converter) {
    return RxRoom.createObservable(__db, false, _tables, new Callable<List<T>>() {
      @Override
      @NonNull
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_converter.apply(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Emits the first row's value; a query without rows emits nothing. */
  private <T> Observable<T> __observeFirst(final RoomSQLiteQuery _statement,
      final String[] _tables, final Function<Cursor, T> _converter) {
    return RxRoom.createObservable(__db, false, _tables, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final T _result;
          if (_cursor.moveToFirst()) {
            _result = _converter.apply(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // endregion

  // region --- cursor converters (a column the query does not return keeps its default) ---

  private static CommonDeviceModel __entityCursorConverter_comAlberiaAloModelCommonCommonDeviceModel(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfDeviceCategory = CursorUtil.getColumnIndex(cursor, "deviceCategory");
    final int _cursorIndexOfDeviceSubCategory = CursorUtil.getColumnIndex(cursor, "deviceSubCategory");
    final int _cursorIndexOfImeiMac = CursorUtil.getColumnIndex(cursor, "imeiMac");
    final int _cursorIndexOfTopic = CursorUtil.getColumnIndex(cursor, "topic");
    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndex(cursor, "deviceName");
    final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndex(cursor, "vehicleNo");
    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndex(cursor, "customerName");
    final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndex(cursor, "cellPhone");
    final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndex(cursor, "userEmail");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfLive = CursorUtil.getColumnIndex(cursor, "live");
    final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndex(cursor, "vehicleType");
    final int _cursorIndexOfDeviceAddDate = CursorUtil.getColumnIndex(cursor, "deviceAddDate");
    final int _cursorIndexOfPackageType = CursorUtil.getColumnIndex(cursor, "packageType");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndex(cursor, "userType");
    final int _cursorIndexOfDriverName = CursorUtil.getColumnIndex(cursor, "driverName");
    final int _cursorIndexOfDriverMobile = CursorUtil.getColumnIndex(cursor, "driverMobile");
    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndex(cursor, "expiryDate");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    final int _cursorIndexOfAutoRenewal = CursorUtil.getColumnIndex(cursor, "autoRenewal");
    final int _cursorIndexOfLastRenewalDate = CursorUtil.getColumnIndex(cursor, "lastRenewalDate");
    final int _cursorIndexOfDeactivationDate = CursorUtil.getColumnIndex(cursor, "deactivationDate");
    final int _cursorIndexOfSimType = CursorUtil.getColumnIndex(cursor, "simType");
    final int _cursorIndexOfInstallationStatus = CursorUtil.getColumnIndex(cursor, "installationStatus");
    final int _cursorIndexOfVtsSim = CursorUtil.getColumnIndex(cursor, "vtsSim");
    return new CommonDeviceModel(
        __long(cursor, _cursorIndexOfId),
        __long(cursor, _cursorIndexOfDeviceId),
        __long(cursor, _cursorIndexOfUserId),
        __nonNullString(cursor, _cursorIndexOfDeviceCategory),
        __nonNullString(cursor, _cursorIndexOfDeviceSubCategory),
        __string(cursor, _cursorIndexOfImeiMac),
        __string(cursor, _cursorIndexOfTopic),
        __string(cursor, _cursorIndexOfDeviceName),
        __string(cursor, _cursorIndexOfVehicleNo),
        __string(cursor, _cursorIndexOfCustomerName),
        __string(cursor, _cursorIndexOfCellPhone),
        __string(cursor, _cursorIndexOfUserEmail),
        __integer(cursor, _cursorIndexOfStatus),
        __boolean(cursor, _cursorIndexOfLive),
        __string(cursor, _cursorIndexOfVehicleType),
        __string(cursor, _cursorIndexOfDeviceAddDate),
        __string(cursor, _cursorIndexOfPackageType),
        __string(cursor, _cursorIndexOfUserType),
        __string(cursor, _cursorIndexOfDriverName),
        __string(cursor, _cursorIndexOfDriverMobile),
        __string(cursor, _cursorIndexOfExpiryDate),
        __double(cursor, _cursorIndexOfPrice),
        __boolean(cursor, _cursorIndexOfAutoRenewal),
        __string(cursor, _cursorIndexOfLastRenewalDate),
        __string(cursor, _cursorIndexOfDeactivationDate),
        __string(cursor, _cursorIndexOfSimType),
        __boolean(cursor, _cursorIndexOfInstallationStatus),
        __string(cursor, _cursorIndexOfVtsSim));
  }

  private static LocationEntity __entityCursorConverter_comAlberiaAloModelAloCircleLocationLocationEntity(
      @NonNull final Cursor cursor) {
    return new LocationEntity(
        __longOrNull(cursor, CursorUtil.getColumnIndex(cursor, "id")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "deviceId")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "latitude")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "longitude")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "altitude")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "speed")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "bearing")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "accuracy")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "batteryStatusLevel")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "charging")),
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "time")));
  }

  private static DeviceCurrentStatusDataModelWithExp __entityCursorConverter_comAlberiaAloModelDeviceDeviceCurrentStatusDataModelWithExp(
      @NonNull final Cursor cursor) {
    return new DeviceCurrentStatusDataModelWithExp(
        __longOrNull(cursor, CursorUtil.getColumnIndex(cursor, "total")),
        __longOrNull(cursor, CursorUtil.getColumnIndex(cursor, "online")),
        __longOrNull(cursor, CursorUtil.getColumnIndex(cursor, "offline")),
        __longOrNull(cursor, CursorUtil.getColumnIndex(cursor, "safe")),
        __longOrNull(cursor, CursorUtil.getColumnIndex(cursor, "unsafe")),
        __string(cursor, CursorUtil.getColumnIndex(cursor, "deviceCategory")),
        __string(cursor, CursorUtil.getColumnIndex(cursor, "engineOff")),
        __string(cursor, CursorUtil.getColumnIndex(cursor, "moving")),
        __integer(cursor, CursorUtil.getColumnIndex(cursor, "expiredCount")));
  }

  private static DeviceCategoryGroupModel __entityCursorConverter_comAlberiaAloModelDeviceDeviceCategoryGroupModel(
      @NonNull final Cursor cursor) {
    return new DeviceCategoryGroupModel(
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "deviceCategory")),
        __long(cursor, CursorUtil.getColumnIndex(cursor, "deviceCount")));
  }

  private static DeviceSubCategorySimTypeGroupModel __entityCursorConverter_comAlberiaAloModelDeviceDeviceSubCategorySimTypeGroupModel(
      @NonNull final Cursor cursor) {
    return new DeviceSubCategorySimTypeGroupModel(
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "deviceSubCategory")),
        __long(cursor, CursorUtil.getColumnIndex(cursor, "deviceCount")));
  }

  private static PendingOrderListModel __entityCursorConverter_comAlberiaAloModelAddDevicePendingOrderListModel(
      @NonNull final Cursor cursor) {
    return new PendingOrderListModel(
        __nonNullString(cursor, CursorUtil.getColumnIndex(cursor, "name")),
        __long(cursor, CursorUtil.getColumnIndex(cursor, "count")));
  }

  private static long __long(final Cursor cursor, final int index) {
    return index == -1 ? 0L : cursor.getLong(index);
  }

  private static Long __longOrNull(final Cursor cursor, final int index) {
    return index == -1 || cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Integer __integer(final Cursor cursor, final int index) {
    return index == -1 || cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static Double __double(final Cursor cursor, final int index) {
    return index == -1 || cursor.isNull(index) ? null : cursor.getDouble(index);
  }

  private static Boolean __boolean(final Cursor cursor, final int index) {
    return index == -1 || cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  private static String __string(final Cursor cursor, final int index) {
    return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
  }

  /** A NOT NULL column: an absent or NULL value reads as an empty text. */
  private static String __nonNullString(final Cursor cursor, final int index) {
    final String _value = __string(cursor, index);
    return _value == null ? "" : _value;
  }

  // endregion
}
