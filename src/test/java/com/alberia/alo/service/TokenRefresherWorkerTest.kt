package com.alberia.alo.service

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.alberia.alo.support.AppRunner
import com.alberia.alo.util.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The background token refresh, scheduled as HomeActivityBximco schedules it. WorkManager is
 * instrumented so that its clock is Robolectric's, which the test moves past the 10 minutes' initial delay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class TokenRefresherWorkerTest {
    private val run = AppRunner()

    @Before
    fun up() {
        run.start()
        // WorkManager outlives a Robolectric test: give it this test's app
        val app = RuntimeEnvironment.getApplication()
        val cfg = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, cfg, WorkManagerTaskExecutor(cfg.taskExecutor)))
    }

    @After
    fun down() = run.stop()

    @Test
    fun scheduledWorkerReplacesTheSavedTokenWithAFreshOne() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferenceUtil.getSharedPreferences(app)!!
        run.backend.createUser("imran", "8801788888888", "imran-pass")
        val saved = run.backend.issueToken("imran")
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_auth_token", saved.token)
            .putLong("pref_key_auth_token_exp", saved.expireTime).commit()

        // HomeActivityBximco.initializeTokenRefresher
        val request = PeriodicWorkRequestBuilder<TokenRefresherWorker>(60, TimeUnit.MINUTES)
            .setInitialDelay(10, TimeUnit.MINUTES).build()
        WorkManagerImpl.getInstance(app)
            .enqueueUniquePeriodicWork("refreshAPIToken", ExistingPeriodicWorkPolicy.UPDATE, request)
            .result.get()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertTrue(run.idleUntil(15_000) { prefs.getString("pref_key_auth_token", "") != saved.token })
        assertTrue(run.backend.calls().any { it.endsWith("/v2/auth/refreshToken") })
        assertTrue(prefs.getString("pref_key_auth_token", "")!!.isNotEmpty())
        assertTrue(prefs.getLong("pref_key_auth_token_exp", 0L) >= saved.expireTime)
    }
}
