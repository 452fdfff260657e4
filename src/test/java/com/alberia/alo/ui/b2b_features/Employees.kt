package com.alberia.alo.ui.b2b_features

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApplyLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApplyOutOfOfficeRequestModel
import com.alberia.alo.util.SharedPreferenceUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.Locale

/** Shared by the attendance tests: employees of company C1 and a saved session, as the login screen leaves it. */
object Employees {
    const val WORKER = "nasrin"
    const val MANAGER = "kamal"

    /**
     * Nasrin (E-7, with 10 days of casual leave) reports to Kamal, the company's manager; [loggedIn] has the session.
     * Returns the casual leave's type id.
     */
    fun create(run: AppRunner, loggedIn: String = WORKER, circleMemberId: Long? = null, hasAttendance: Boolean = true): Long {
        run.backend.createUser(MANAGER, "8801711000002", "secret2", fullName = "Kamal Hossain", userType = "b2b",
            companyId = "C1", roleName = "B2B Company Manager")
        run.backend.createUser(WORKER, "8801711000001", "secret1", fullName = "Nasrin Akter", userType = "b2b",
            companyId = "C1", roleName = "B2B Employee", circleMemberId = circleMemberId)
        run.backend.attendance.addEmployee(MANAGER, "M-1", "Manager", "Sales")
        run.backend.attendance.addEmployee(WORKER, "E-7", "Sales Officer", "Sales", manager = MANAGER, hasAttendance = hasAttendance)
        val casual = run.backend.attendance.grantLeave(WORKER, "Casual Leave", 10f)
        val token = run.backend.issueToken(loggedIn)
        SharedPreferenceUtil.getSharedPreferences(RuntimeEnvironment.getApplication())!!.edit()
            .putBoolean("pref_key_login", true).putString("pref_key_auth_token", token.token)
            .putLong("pref_key_auth_token_exp", token.expireTime).commit()
        return casual
    }

    /** This year's date "yyyy-MM-dd" of [month] (1 to 12) and [day]. */
    fun date(month: Int, day: Int) = String.format(Locale.ROOT, "%d-%02d-%02d", LocalDate.now().year, month, day)

    /** [userName]'s own full-day request of [days] days from [from] (yyyy-MM-dd), through the app's API client. */
    fun request(run: AppRunner, userName: String, payCodeId: Long, from: String, days: Int, outOfOffice: Boolean = false) {
        val api = AttendanceRetrofitClient.apiClientService(AttendanceRetrofitClient.getInstance(RuntimeEnvironment.getApplication()))
        val token = "Bearer " + run.backend.issueToken(userName).token
        val end = LocalDate.parse(from).plusDays(days - 1L).toString() + " 23:59:59"
        val answer = if (outOfOffice) api.applyOutOfOffice(token, "WFM",
            ApplyOutOfOfficeRequestModel(payCodeId, "Client visit", "Full Day", "$from 00:00:00", end, from.take(4))).blockingGet()
        else api.applyLeave(token, "WFM",
            ApplyLeaveRequestModel(payCodeId, "Family event", "Full Day", "$from 00:00:00", end, from.take(4))).blockingGet()
        check(answer.isSuccessful) { answer.errorBody()?.string().orEmpty() }
    }

    /** Clicks [view] and answers the intent of the screen the app starts (not launched). */
    fun startedBy(run: AppRunner, view: View): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        view.performClick()
        return run.nextIntent(2000)!!
    }

    /** The texts of each row a list shows. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { i ->
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
        }
        walk(list.getChildAt(i))
        out
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
