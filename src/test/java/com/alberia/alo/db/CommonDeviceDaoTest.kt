package com.alberia.alo.db

import android.app.Application
import com.alberia.alo.model.alo_circle.location.LocationEntity
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModelV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The Room database as the app opens it (RoomDBHelper → AppDatabase_Impl → CommonDeviceDao_Impl). */
@RunWith(RobolectricTestRunner::class)
class CommonDeviceDaoTest {
    private val io = Executors.newSingleThreadExecutor()
    private lateinit var dao: CommonDeviceDao

    // Room refuses the main thread, as in the app the calls run on Rx's io threads.
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @Before
    fun open() {
        val db = RoomDBHelper.getInstance(RuntimeEnvironment.getApplication() as Application)
        onIo { db.clearAllTables() }
        dao = db.getCommonDeviceDao()
    }

    @After
    fun close() = io.shutdown()

    private fun device(deviceId: Long, category: String, live: Boolean, installed: Boolean, expiry: String?) =
        CommonDeviceModel(0, deviceId, 7, category, "SUB_$category", "imei$deviceId", null, "device $deviceId",
            null, null, null, null, 1, live, "car", null, null, null, null, null, expiry, null, null, null, null,
            "VTS", installed, null)

    @Test
    fun devicesByCategoryActiveDevicesAndExpiredCount() {
        onIo {
            dao.insertDevices(listOf(
                device(1, "VTS", live = true, installed = true, expiry = "2999-01-01"),
                device(2, "VTS", live = false, installed = true, expiry = "2000-01-01"),
                device(3, "VTS", live = true, installed = false, expiry = null),
                device(4, "GAS_SNIFFER", live = true, installed = true, expiry = "2001-05-05")))
        }
        assertEquals(listOf(1L, 2L, 3L), dao.getDevicesByCategory("VTS").blockingFirst().map { it.deviceId }.sorted())
        assertEquals(listOf(1L), dao.getActiveDevicesByCategory("VTS").blockingFirst().map { it.deviceId })
        assertEquals(2, dao.getExpiredDeviceCount().blockingFirst())
        assertEquals(1, dao.getPendingInstallationCount().blockingFirst())
    }

    @Test
    fun dashboardSummaryIsWrittenReadBackWithExpiredCountAndCleared() {
        onIo {
            dao.insertDevices(listOf(device(1, "VTS", true, true, "2000-01-01"), device(2, "VTS", true, true, "2999-01-01")))
            dao.insertAllDashboardDeviceSummary(listOf(
                DeviceCurrentStatusResponseDataModelV2(5, 3, 2, 4, 1, "VTS", "1", "2"),
                DeviceCurrentStatusResponseDataModelV2(1, 1, 0, 1, 0, "SMART_SOCKET", null, null)))
        }
        val summary = onIo { dao.getDashboardDevicesSummaryWithExpiry() }.associateBy { it.deviceCategory }
        assertEquals(setOf("VTS", "SMART_SOCKET"), summary.keys)
        assertEquals(3L, summary["VTS"]!!.online)
        assertEquals(1, summary["VTS"]!!.expiredCount)
        assertEquals(0, summary["SMART_SOCKET"]!!.expiredCount)

        onIo { dao.deleteAllDashboardDeviceSummary() }
        assertEquals(0, onIo { dao.getDashboardDevicesSummaryWithExpiry() }.size)
    }

    @Test
    fun userLocationsAreKeptNewestFirstUntilSent() {
        fun location(time: String) = LocationEntity(null, "42", "23.78", "90.41", "0", "0", "0", "5", "80", "false", time)
        onIo { dao.insertLocation(listOf(location("t1"), location("t2"))) }
        val saved = onIo { dao.getOfflineUserLocations() }
        assertEquals(listOf("t2", "t1"), saved.map { it.time })

        onIo { dao.deleteUserLocationByID(saved.first()) }
        assertEquals(listOf("t1"), onIo { dao.getOfflineUserLocations() }.map { it.time })
    }
}
