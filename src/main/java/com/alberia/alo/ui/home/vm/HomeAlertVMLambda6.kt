/*
 * Maps one value by arg, and HomeAlertVMLambda7 adapts an instance into an Rx Function. From a
 * Retrofit Response, 0 decodes an AlertListResponseModelPaginated, 2 an
 * UpdatePaperLogResponseModel, and any other arg except 1 a VehicleHighlightsResponseModel. With
 * 1, a Throwable goes to ActivityVTSFuelMileageSettings.RxObservableHandler. Each Response branch
 * returns the body on success, ErrorModel.error on a refusal, or the fallback message when its try
 * throws.
 */
package com.alberia.alo.ui.home.vm

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alert.AlertListResponseModelPaginated
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.paper.UpdatePaperLogResponseModel
import com.alberia.alo.model.vts.vts_report.VehicleHighlightsResponseModel
import com.alberia.alo.ui.map_and_location.ActivityVTSFuelMileageSettings
import com.alberia.alo.ui.vts.paper.PaperLogVM
import com.alberia.alo.ui.vts.reports.VTSReportVM
import retrofit2.Response

/* Shared mapper; [arg] selects the branch of the calling screen. */
class HomeAlertVMLambda6(private val arg: Int) : Function1<Any, Any?> {

	override fun invoke(r: Any): Any? {
		// Each Response branch starts from this text, so with arg 2 a successful reply with a null
		// body fails the cast and returns it.
		var returnValue: Any? = "Error Occurred!! Please try later."
		when (this.arg) {
			0 -> {
				val rawResponse = r as Response<*>
				try {
					Log.e(HomeAlertVM.TAG, rawResponse.code().toString())
					if (rawResponse.isSuccessful) {
						returnValue = rawResponse.body() as AlertListResponseModelPaginated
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
			1 -> return ActivityVTSFuelMileageSettings.RxObservableHandler(r as Throwable)
			2 -> {
				val rawResponse2 = r as Response<*>
				try {
					// Branch 2 logs under PaperLogVM.TAG and the last branch under
					// VTSReportVM.TAG, so the log tag shows which branch ran.
					Log.e(PaperLogVM.TAG, rawResponse2.code().toString())
					if (rawResponse2.isSuccessful) {
						returnValue = rawResponse2.body() as UpdatePaperLogResponseModel
					} else {
						val returnValue3: ErrorModel = Gson().fromJson(
							rawResponse2.errorBody()?.string(),
							ErrorModel::class.java
						)
						Log.e(PaperLogVM.TAG, "onSuccess: $returnValue3")
						returnValue = returnValue3.error
					}
				} catch (e2: Exception) {
					e2.printStackTrace()
				}
				return returnValue
			}
		}
		// This branch is reached for arg 3 or higher and for negative values; the cast outside the
		// try throws on a non-Response input.
		val rawResponse3 = r as Response<*>
		try {
			Log.e(VTSReportVM.TAG, rawResponse3.code().toString())
			if (rawResponse3.isSuccessful) {
				returnValue = rawResponse3.body() as VehicleHighlightsResponseModel
			} else {
				val returnValue4: ErrorModel = Gson().fromJson(
					rawResponse3.errorBody()?.string(),
					ErrorModel::class.java
				)
				Log.e(VTSReportVM.TAG, "onSuccess: $returnValue4")
				returnValue = returnValue4.error
			}
		} catch (e3: Exception) {
			e3.printStackTrace()
		}
		return returnValue
	}
}
