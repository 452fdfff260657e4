package com.alberia.alo.ui.add_device

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.add_device.gas_sniffer.AddGasSnifferActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choose which ordered device to install; its video tutorial and its PDF guide. */
@RunWith(RobolectricTestRunner::class)
class AddNewDeviceSelectionActivityTest {
    private val run = AppRunner()
    private lateinit var user: AddDeviceUser

    @Before
    fun up() {
        run.start()
        user = AddDeviceUser(run)
    }

    @After
    fun down() = run.stop()

    @Test
    fun thePendingDevicesTheirGuidesAndTheChosenOnesSetUp() {
        user.order("GAS DETECTOR")
        user.order("GAS DETECTOR")
        user.order("SOCKET")
        run.backend.registerDevice(user.name, "VTS", "vehicle tracker", mapOf("installationStatus" to true))
        user.start()

        var screen = user.openAddDevice()
        var rv = screen.findViewById<RecyclerView>(R.id.rvDeviceTypeList)
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 2 && rv.childCount == 2 })
        assertTrue(run.texts(screen).containsAll(listOf("gas detector (2)", "remote socket (1)")))

        user.tapItem(rv, "gas detector", R.id.btnPlay)
        assertTrue(run.idleUntil { screen.supportFragmentManager.findFragmentByTag("YouTubePlayerDialogFragment") != null })
        val video = { screen.supportFragmentManager.findFragmentByTag("YouTubePlayerDialogFragment") as YouTubePlayerDialogFragment }
        assertEquals("2Gfl4ywwxVA", video().videoId)
        // a turned screen plays the same video
        screen = run.recreate(screen)
        rv = screen.findViewById(R.id.rvDeviceTypeList)
        assertTrue(run.idleUntil { video().view != null && rv.childCount == 2 })
        assertEquals("2Gfl4ywwxVA", video().videoId)
        video().dismiss()

        user.tapItem(rv, "remote socket", R.id.btnDownload)
        val guide = run.nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, guide.action)
        assertEquals("https://help.example/how-tos/pdf/remote-socket.pdf", guide.dataString)

        user.tapItem(rv, "gas detector", R.id.btnAddDevice)
        assertEquals(AddGasSnifferActivity::class.java.name, run.nextIntent()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
