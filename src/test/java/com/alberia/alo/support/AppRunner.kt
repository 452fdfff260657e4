package com.alberia.alo.support

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.stubs.backend.AloBackend
import com.alberia.alo.stubs.device.AndroidKeyStoreStandIn
import com.alberia.alo.stubs.google.MapStandIn
import com.alberia.alo.stubs.google.ShadowFirebaseMessagingStandIn
import com.alberia.alo.stubs.google.ShadowLocationServicesStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Runs the app's screens as a user meets them: the backend stand-in on 127.0.0.1, the screen that
 * the app starts next, what it shows (texts and a PNG under target/screens).
 */
class AppRunner(private val shotsDir: File = File("target/screens")) {
    val backend = AloBackend()
    private var shot = 0
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    fun start(): AppRunner {
        AndroidKeyStoreStandIn.install()
        // Google's services: a blank map, no last location yet, this install's FCM token
        MapStandIn.install()
        ShadowLocationServicesStandIn.lastLocation = null
        ShadowFirebaseMessagingStandIn.register()
        // What androidx.startup's and Firebase's init providers do on a device; Robolectric does not run them.
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // A fresh install's empty database: RoomDBHelper keeps one for the whole JVM, across the tests, and the
        // last tests' screens stay on theirs.
        RoomDBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        app.deleteDatabase("note_database")
        backend.start()
        backend.setSystemProperties()
        return this
    }

    fun stop() {
        // Requests still on their way are answered and handled in this test: cut off by the stop, their
        // errors reached the next test's main looper before its application was set up.
        idleUntil(2_000) { backend.settled() }
        idleUntil(100) { false }
        backend.stop()
        backend.clearSystemProperties()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, i).setup().also { controllers[it.get()] = it }.get()
    }

    /** [activity] (from launch or next) destroyed and built again from the state it saved, as after a turn. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T {
        val controller = controllers.remove(activity)!!
        return (controller.recreate().get() as T).also { controllers[it] = controller }
    }

    /** Runs the main looper (and the app's background threads) until [done] holds. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            looper.idle()
            if (done()) return true
            looper.idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    /** The next intent the app starts an activity with, without launching that activity. */
    fun nextIntent(timeoutMs: Long = 10_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        idleUntil(timeoutMs) { intent = app.nextStartedActivity; intent != null }
        return intent
    }

    /**
     * The intent of the next activity of this app that the app starts, without launching it; screens of
     * other apps that it opens on the way (settings, the browser, the permission dialog) are passed over.
     */
    fun nextScreen(timeoutMs: Long = 10_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        idleUntil(timeoutMs) { intent = app.nextStartedActivity; intent?.component != null }
        return intent?.takeIf { it.component != null }
    }

    /** The next activity of this app that the app starts (nextScreen), launched with the app's own intent. */
    fun next(timeoutMs: Long = 10_000): Activity? {
        val started = nextScreen(timeoutMs) ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, started).setup().also { controllers[it.get()] = it }.get()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts of the visible text views, top to bottom. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The visible texts under [view], top to bottom. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /** The gallery option of the open upload dialog (in [fragments]), and the photo the picker hands back. */
    fun pickFromLibrary(activity: FragmentActivity, fragments: FragmentManager = activity.supportFragmentManager) {
        idleUntil { fragments.findFragmentByTag("UploadFileTypeSelectionDialog")?.view != null }
        fragments.findFragmentByTag("UploadFileTypeSelectionDialog")!!.requireView().findViewById<View>(R.id.btnChooseFromLibrary).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val uri = Uri.parse("content://media/picked/${System.nanoTime()}")
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, png.inputStream())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Prints the screen (class and texts) and writes its PNG; returns the PNG. */
    fun show(activity: Activity): File {
        val root = activity.window.decorView
        idleUntil(200) { false }
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shotsDir.mkdirs()
        val png = File(shotsDir, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${activity.javaClass.name}: ${texts(activity)} -> $png")
        return png
    }
}
