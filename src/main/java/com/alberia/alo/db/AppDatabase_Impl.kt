/*
 * Implements the Room database behind AppDatabase for five tables. Room calls createOpenHelper
 * with the builder's configuration. The RoomOpenHelper delegate built there does the schema work:
 * createAllTables on a new file, dropAllTables then createAllTables on destructive migration,
 * onPreMigrate and onPostMigrate around migrations, and onValidateSchema to check each stored
 * table against the expected columns. onOpen keeps the live connection in mDatabase and starts the
 * invalidation tracker. The tracker's table list in createInvalidationTracker names the same five
 * tables that clearAllTables empties and createAllTables creates, so all three must be changed
 * together when a table is added or removed.
 */
package com.alberia.alo.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Concrete AppDatabase that Room instantiates from the builder. Its only state of its own is the
 * lazily built DAO. The connection, callbacks and tracker live in RoomDatabase fields that this
 * class fills and reads.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first getCommonDeviceDao call and reused afterwards. Kotlin's default
   * synchronized lazy mode means concurrent first callers still get one shared
   * CommonDeviceDao_Impl.
   */
  private val _commonDeviceDao: Lazy<CommonDeviceDao> = lazy {
    CommonDeviceDao_Impl(this)
  }

  /**
   * Deletes every row of the five data tables in one transaction, so a failure part way leaves all
   * of them unchanged. The tables themselves, and room_master_table with its hash row, are kept.
   */
  override fun clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder, because the deletes, the checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // Starting the transaction through RoomDatabase rather than on _db lets the invalidation
      // tracker take part, so observers of these tables are refreshed once the outermost
      // transaction ends.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `tbl_devices_common`")
      _db.execSQL("DELETE FROM `tbl_dashboard_device_summary`")
      _db.execSQL("DELETE FROM `tbl_dashboard_device_summaryV2`")
      _db.execSQL("DELETE FROM `tbl_user_current_location`")
      _db.execSQL("DELETE FROM `tbl_attendance_products`")
      super.setTransactionSuccessful()
    } finally {
      // Runs whether or not the deletes succeeded. If setTransactionSuccessful was not reached,
      // the transaction rolls back here and no table is emptied.
      super.endTransaction()
      // A full checkpoint writes the write-ahead log back into the main file so that the VACUUM
      // after it can shrink the file. The cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. When this call was made from within an outer
      // transaction that is still open, the file is therefore left unvacuumed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Tells the tracker which tables observable queries may watch. There are no FTS shadow tables or
   * views, so both maps are empty. A table added to createAllTables must also be listed here so
   * queries on it can be tracked.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_devices_common",
        "tbl_dashboard_device_summary", "tbl_dashboard_device_summaryV2",
        "tbl_user_current_location", "tbl_attendance_products")
  }

  /**
   * Builds the SQLite open helper that Room uses for every connection. The RoomOpenHelper callback
   * decides what happens when the file is created, upgraded or opened. On open, RoomOpenHelper
   * compares the hash stored in room_master_table with the two strings passed after the delegate
   * and refuses to open the database if neither matches.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(2) sets the schema version. RoomDBHelper adds no Migration and enables the
    // destructive fallback, so opening a file with any other version runs dropAllTables and
    // createAllTables, and all cached rows are lost.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Runs on a new database file and again after dropAllTables. IF NOT EXISTS makes it harmless
      // when a table is already present. Every type, NOT NULL flag and key here must match what
      // onValidateSchema expects, or validation fails after a migration.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Besides id, only deviceId, userId, deviceCategory and deviceSubCategory are NOT NULL.
        // Every other device column accepts null, which the DAO's filters on live, simType and
        // installationStatus must allow for.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_devices_common` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `deviceCategory` TEXT NOT NULL, `deviceSubCategory` TEXT NOT NULL, `imeiMac` TEXT, `topic` TEXT, `deviceName` TEXT, `vehicleNo` TEXT, `customerName` TEXT, `cellPhone` TEXT, `userEmail` TEXT, `status` INTEGER, `live` INTEGER, `vehicleType` TEXT, `deviceAddDate` TEXT, `packageType` TEXT, `userType` TEXT, `driverName` TEXT, `driverMobile` TEXT, `expiryDate` TEXT, `price` REAL, `autoRenewal` INTEGER, `lastRenewalDate` TEXT, `deactivationDate` TEXT, `simType` TEXT, `installationStatus` INTEGER, `vtsSim` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_dashboard_device_summary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total` INTEGER, `online` INTEGER, `offline` INTEGER, `safe` INTEGER, `unsafe` INTEGER, `category` TEXT, `engineOff` TEXT, `moving` TEXT)")
        // Rows are keyed by category instead of an id. An insert with REPLACE therefore overwrites
        // the existing row for that category rather than adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_dashboard_device_summaryV2` (`total` INTEGER, `online` INTEGER, `offline` INTEGER, `safe` INTEGER, `unsafe` INTEGER, `category` TEXT NOT NULL, `engineOff` TEXT, `moving` TEXT, PRIMARY KEY(`category`))")
        // id has no NOT NULL here, so inserting a null id makes SQLite assign the next rowid.
        // Every other column, including the numeric readings, is stored as non-null TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_user_current_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceId` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `altitude` TEXT NOT NULL, `speed` TEXT NOT NULL, `bearing` TEXT NOT NULL, `accuracy` TEXT NOT NULL, `batteryStatusLevel` TEXT NOT NULL, `charging` TEXT NOT NULL, `time` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_attendance_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` INTEGER, `productName` TEXT, `deviceCategory` TEXT, `deviceSubCategory` TEXT)")
        // room_master_table holds a single row with id 42. INSERT OR REPLACE keeps it at exactly
        // one row each time createAllTables runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This literal must equal the first hash string passed to RoomOpenHelper at the end of the
        // delegate, or every later open fails the hash comparison.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0985c59608e0221b8a4055cd3bac66a5')")
      }

      // Drops only the five data tables. room_master_table stays and its row is rewritten by the
      // createAllTables call that follows. Callbacks therefore hear onDestructiveMigration after
      // the drops but before the tables exist again.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_devices_common`")
        db.execSQL("DROP TABLE IF EXISTS `tbl_dashboard_device_summary`")
        db.execSQL("DROP TABLE IF EXISTS `tbl_dashboard_device_summaryV2`")
        db.execSQL("DROP TABLE IF EXISTS `tbl_user_current_location`")
        db.execSQL("DROP TABLE IF EXISTS `tbl_attendance_products`")
        // mCallbacks stays null when the builder received no callbacks, which is why each loop in
        // this delegate checks for null first.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Called once, right after createAllTables on a new file. Callbacks run here can already use
      // the created tables.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, after any create, migration or validation. It keeps the connection in
      // mDatabase for RoomDatabase's own methods and sets up the tracker on this connection before
      // any user callback is notified.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes Room's FTS sync triggers from the file before a migration changes tables, so stale
      // triggers cannot interfere with the altered schema.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Left empty: no FTS tables or views are declared, so nothing needs to be rebuilt after a
      // migration.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // For each table in turn, builds the expected layout and compares it with the one SQLite
      // reports for the file. The first mismatch returns false with both layouts in the message,
      // and RoomOpenHelper then throws. Each Column takes the name, the type affinity, the NOT
      // NULL flag, the primary-key position (0 means not part of the key) and the default value.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 28 equals the number of columns put below, one per column of tbl_devices_common
        // in createAllTables.
        val _columnsTblDevicesCommon: HashMap<String, TableInfo.Column> = HashMap(28)
        // Position 1 marks id as the first and only primary-key column. notNull is true because
        // createAllTables declares it NOT NULL.
        _columnsTblDevicesCommon.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("deviceId", TableInfo.Column("deviceId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("deviceCategory", TableInfo.Column("deviceCategory", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("deviceSubCategory", TableInfo.Column("deviceSubCategory",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("imeiMac", TableInfo.Column("imeiMac", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("topic", TableInfo.Column("topic", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("vehicleNo", TableInfo.Column("vehicleNo", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("customerName", TableInfo.Column("customerName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("cellPhone", TableInfo.Column("cellPhone", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("userEmail", TableInfo.Column("userEmail", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("status", TableInfo.Column("status", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("live", TableInfo.Column("live", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("vehicleType", TableInfo.Column("vehicleType", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("deviceAddDate", TableInfo.Column("deviceAddDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("packageType", TableInfo.Column("packageType", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("userType", TableInfo.Column("userType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("driverName", TableInfo.Column("driverName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("driverMobile", TableInfo.Column("driverMobile", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("expiryDate", TableInfo.Column("expiryDate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("price", TableInfo.Column("price", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("autoRenewal", TableInfo.Column("autoRenewal", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("lastRenewalDate", TableInfo.Column("lastRenewalDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("deactivationDate", TableInfo.Column("deactivationDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("simType", TableInfo.Column("simType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("installationStatus", TableInfo.Column("installationStatus",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDevicesCommon.put("vtsSim", TableInfo.Column("vtsSim", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The empty sets require the stored table to have no foreign keys and no indices, because
        // TableInfo equality compares those as well as the columns.
        val _foreignKeysTblDevicesCommon: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTblDevicesCommon: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTblDevicesCommon: TableInfo = TableInfo("tbl_devices_common",
            _columnsTblDevicesCommon, _foreignKeysTblDevicesCommon, _indicesTblDevicesCommon)
        val _existingTblDevicesCommon: TableInfo = TableInfo.read(db, "tbl_devices_common")
        // Compares the parsed layouts, not the SQL text. For example, a column stored as TEXT but
        // expected as INTEGER here returns false, and opening the database stops.
        if (!_infoTblDevicesCommon.equals(_existingTblDevicesCommon)) {
          // The message names the table and the model class together, so the resulting exception
          // shows which entity no longer matches the file.
          return RoomOpenHelper.ValidationResult(false,
              "tbl_devices_common(com.alberia.alo.model.common.CommonDeviceModel).\n Expected:\n" +
              _infoTblDevicesCommon + "\n Found:\n" + _existingTblDevicesCommon)
        }
        // Nine columns. Here id is the key and category is nullable, unlike the V2 table checked
        // after this one.
        val _columnsTblDashboardDeviceSummary: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsTblDashboardDeviceSummary.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummary.put("total", TableInfo.Column("total", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummary.put("online", TableInfo.Column("online", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummary.put("offline", TableInfo.Column("offline", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummary.put("safe", TableInfo.Column("safe", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummary.put("unsafe", TableInfo.Column("unsafe", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummary.put("category", TableInfo.Column("category", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummary.put("engineOff", TableInfo.Column("engineOff", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummary.put("moving", TableInfo.Column("moving", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTblDashboardDeviceSummary: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTblDashboardDeviceSummary: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTblDashboardDeviceSummary: TableInfo = TableInfo("tbl_dashboard_device_summary",
            _columnsTblDashboardDeviceSummary, _foreignKeysTblDashboardDeviceSummary,
            _indicesTblDashboardDeviceSummary)
        val _existingTblDashboardDeviceSummary: TableInfo = TableInfo.read(db,
            "tbl_dashboard_device_summary")
        if (!_infoTblDashboardDeviceSummary.equals(_existingTblDashboardDeviceSummary)) {
          return RoomOpenHelper.ValidationResult(false,
              "tbl_dashboard_device_summary(com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModel).\n Expected:\n" +
              _infoTblDashboardDeviceSummary + "\n Found:\n" + _existingTblDashboardDeviceSummary)
        }
        // Eight columns and no id. category takes the key position further down.
        val _columnsTblDashboardDeviceSummaryV2: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsTblDashboardDeviceSummaryV2.put("total", TableInfo.Column("total", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummaryV2.put("online", TableInfo.Column("online", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummaryV2.put("offline", TableInfo.Column("offline", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummaryV2.put("safe", TableInfo.Column("safe", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummaryV2.put("unsafe", TableInfo.Column("unsafe", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // category is NOT NULL and at key position 1, matching PRIMARY KEY(`category`) in
        // createAllTables. Changing either flag makes every existing file fail validation.
        _columnsTblDashboardDeviceSummaryV2.put("category", TableInfo.Column("category", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummaryV2.put("engineOff", TableInfo.Column("engineOff", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblDashboardDeviceSummaryV2.put("moving", TableInfo.Column("moving", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTblDashboardDeviceSummaryV2: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTblDashboardDeviceSummaryV2: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTblDashboardDeviceSummaryV2: TableInfo = TableInfo("tbl_dashboard_device_summaryV2",
            _columnsTblDashboardDeviceSummaryV2, _foreignKeysTblDashboardDeviceSummaryV2,
            _indicesTblDashboardDeviceSummaryV2)
        val _existingTblDashboardDeviceSummaryV2: TableInfo = TableInfo.read(db,
            "tbl_dashboard_device_summaryV2")
        if (!_infoTblDashboardDeviceSummaryV2.equals(_existingTblDashboardDeviceSummaryV2)) {
          return RoomOpenHelper.ValidationResult(false,
              "tbl_dashboard_device_summaryV2(com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModelV2).\n Expected:\n" +
              _infoTblDashboardDeviceSummaryV2 + "\n Found:\n" + _existingTblDashboardDeviceSummaryV2)
        }
        val _columnsTblUserCurrentLocation: HashMap<String, TableInfo.Column> = HashMap(11)
        // notNull is false with position 1, matching an INTEGER PRIMARY KEY declared without NOT
        // NULL. SQLite reports such a column as nullable, so expecting true here would fail
        // validation.
        _columnsTblUserCurrentLocation.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Unlike the device table, every non-key column here is NOT NULL TEXT, so each must be
        // filled before insert.
        _columnsTblUserCurrentLocation.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCurrentLocation.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCurrentLocation.put("longitude", TableInfo.Column("longitude", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCurrentLocation.put("altitude", TableInfo.Column("altitude", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCurrentLocation.put("speed", TableInfo.Column("speed", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCurrentLocation.put("bearing", TableInfo.Column("bearing", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCurrentLocation.put("accuracy", TableInfo.Column("accuracy", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCurrentLocation.put("batteryStatusLevel",
            TableInfo.Column("batteryStatusLevel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCurrentLocation.put("charging", TableInfo.Column("charging", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblUserCurrentLocation.put("time", TableInfo.Column("time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTblUserCurrentLocation: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTblUserCurrentLocation: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTblUserCurrentLocation: TableInfo = TableInfo("tbl_user_current_location",
            _columnsTblUserCurrentLocation, _foreignKeysTblUserCurrentLocation,
            _indicesTblUserCurrentLocation)
        val _existingTblUserCurrentLocation: TableInfo = TableInfo.read(db,
            "tbl_user_current_location")
        if (!_infoTblUserCurrentLocation.equals(_existingTblUserCurrentLocation)) {
          return RoomOpenHelper.ValidationResult(false,
              "tbl_user_current_location(com.alberia.alo.model.alo_circle.location.LocationEntity).\n Expected:\n" +
              _infoTblUserCurrentLocation + "\n Found:\n" + _existingTblUserCurrentLocation)
        }
        // Five columns, all nullable. Like the location table, id is the key but may be null.
        val _columnsTblAttendanceProducts: HashMap<String, TableInfo.Column> = HashMap(5)
        // Same nullable key as tbl_user_current_location: position 1 with notNull false.
        _columnsTblAttendanceProducts.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAttendanceProducts.put("productId", TableInfo.Column("productId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAttendanceProducts.put("productName", TableInfo.Column("productName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAttendanceProducts.put("deviceCategory", TableInfo.Column("deviceCategory",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTblAttendanceProducts.put("deviceSubCategory", TableInfo.Column("deviceSubCategory",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTblAttendanceProducts: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTblAttendanceProducts: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTblAttendanceProducts: TableInfo = TableInfo("tbl_attendance_products",
            _columnsTblAttendanceProducts, _foreignKeysTblAttendanceProducts,
            _indicesTblAttendanceProducts)
        val _existingTblAttendanceProducts: TableInfo = TableInfo.read(db,
            "tbl_attendance_products")
        if (!_infoTblAttendanceProducts.equals(_existingTblAttendanceProducts)) {
          return RoomOpenHelper.ValidationResult(false,
              "tbl_attendance_products(com.alberia.alo.model.bximco.CompanyProductsDataModel).\n Expected:\n" +
              _infoTblAttendanceProducts + "\n Found:\n" + _existingTblAttendanceProducts)
        }
        // Reached only when all five tables match. RoomOpenHelper then continues opening the
        // database.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "0985c59608e0221b8a4055cd3bac66a5", "136357a05bc0d6c5d841bb77d0853a5a")
    // The file name comes from the builder configuration. The callback built above is what
    // creates, migrates and validates the schema.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // Room's builder fills in the framework factory when none is given, so for databases built
    // through Room.databaseBuilder the non-null assertion holds.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * No auto-migrations are declared, so schema changes rely on manual migrations or the
   * destructive fallback set in RoomDBHelper.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Tells Room which type converter classes each DAO needs. CommonDeviceDao maps to an empty list,
   * so nothing has to be registered on the builder for it.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(CommonDeviceDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty, consistent with getAutoMigrations declaring none.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Every caller receives the same DAO instance from the lazy field.
   */
  public override fun getCommonDeviceDao(): CommonDeviceDao = _commonDeviceDao.value
}
