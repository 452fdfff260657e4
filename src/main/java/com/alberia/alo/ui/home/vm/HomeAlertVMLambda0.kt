/*
 * Maps one value according to arg. With 0, a Retrofit Response becomes an
 * UnreadNotificationResponseModel or the server's error text. With 1, a Throwable goes to
 * DashboardFragment.RxObservableHandler and its result is returned. Any other arg maps a Response
 * to an OverSpeedResponseModel the same way as 0. Each Response branch starts from the fallback
 * message, which survives any exception inside its try.
 */
package com.alberia.alo.ui.home.vm

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.OverSpeedResponseModel
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.vts.reports.VTSReportVM
import retrofit2.Response

/* Shared mapper; [arg] selects the branch of the calling screen. */
class HomeAlertVMLambda0(private val arg: Int) : Function1<Any, Any?> {

	override fun invoke(r: Any): Any? {
		var returnValue: Any? = "Error Occurred!! Please try later."
		when (this.arg) {
			0 -> {
				// The cast sits outside the try, so a non-Response input throws out of invoke
				// instead of yielding the fallback.
				val rawResponse = r as Response<*>
				try {
					Log.e(HomeAlertVM.TAG, rawResponse.code().toString())
					if (rawResponse.isSuccessful) {
						returnValue = rawResponse.body() as UnreadNotificationResponseModel
					} else {
						val returnValue2: ErrorModel = Gson().fromJson(
							rawResponse.errorBody()?.string(),
							ErrorModel::class.java
						)
						Log.e(HomeAlertVM.TAG, "onSuccess: $returnValue2")
						returnValue = returnValue2.error
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
				return returnValue
			}
			1 -> return DashboardFragment.RxObservableHandler(r as Throwable)
		}
		val rawResponse2 = r as Response<*>
		// In this branch, failures leave the fallback text without printing a stack trace.
		try {
			Log.e("Response code", rawResponse2.code().toString())
			if (rawResponse2.isSuccessful) {
				returnValue = rawResponse2.body() as OverSpeedResponseModel
			} else {
				val returnValue3: ErrorModel = Gson().fromJson(
					rawResponse2.errorBody()?.string(),
					ErrorModel::class.java
				)
				Log.e(VTSReportVM.TAG, "onSuccess: $returnValue3")
				returnValue = returnValue3.error
			}
		} catch (e2: Exception) {
		}
		return returnValue
	}
}
