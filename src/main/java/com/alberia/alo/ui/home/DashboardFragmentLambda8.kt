/*
 * Acts as a one-argument callback that either reports a Throwable through
 * DashboardFragment.onError8 or turns a Retrofit response into a fuel mileage model, the server's
 * error text, or a fixed fallback message.
 */
package com.alberia.alo.ui.home

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.tracker.fuel_mileage.FuelMileageResponseModel
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import retrofit2.Response

// Shared callback; classId selects between the error handler and the fuel mileage response mapper.
class DashboardFragmentLambda8(
	val classId: Int
) : Function1<Any?, Any?> {

	override fun invoke(p1: Any?): Any? {
		return when (classId) {
			0 -> {
				DashboardFragment.onError8(p1 as Throwable)

			}

			else -> {
				// The cast runs outside the try, so a non-Response argument throws instead of
				// returning the fallback text.
				val response = p1 as Response<*>
				try {
					Log.e(VTSSettingsVM.TAG, "${response.code()}")
					if (response.isSuccessful) {
						// A null body fails this cast and is caught below, so the caller gets the
						// fallback text.
						response.body() as FuelMileageResponseModel
					} else {
						val errorResponse: ErrorModel =
							Gson().fromJson(
								response.errorBody()?.string(),
								ErrorModel::class.java
							)
						Log.e(VTSSettingsVM.TAG, "onSuccess: $errorResponse")
						errorResponse.error
					}
				} catch (e: Exception) {
					e.printStackTrace()
					"Error Occurred!! Please try later."
				}
			}
		}
	}

}
