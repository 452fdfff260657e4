/*
 * Converts a company products Response into the model or an error string. On a successful response
 * with non-null data, it first replaces the attendance products stored through the dao with that
 * data. Storage errors never change the returned value. Parse and cast failures become a fixed
 * fallback message.
 */
package com.alberia.alo.ui.home.vm

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.bximco.CompanyProductsResponseModel
import com.alberia.alo.model.common.ErrorModel

import retrofit2.Response

/**
 * Maps the company products response and replaces the stored attendance products with its data.
 */
internal class DashboardFragmentVMLambda9(
    private val vm: DashboardFragmentVM,
    private val dao: CommonDeviceDao
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        val r = p1 as Response<*>
        // The body is read before the try, and it is used only on the success path.
        val body = r.body()
        var result: Any?
        try {
            Log.e(DashboardFragmentVM.TAG, r.code().toString())
            result = if (r.isSuccessful) {
                // A null body fails this cast, and the outer catch returns the fallback message.
                val model = body as CompanyProductsResponseModel
                if (model.data != null) {
                    val data = model.data
                    // Storage failures are ignored; the response is returned either way
                    try {
                        // Deleting before inserting replaces the stored list instead of appending
                        // to it. If the insert throws after the delete, the stored list stays
                        // empty and the error is swallowed.
                        dao.deleteAllAttendanceProducts()
                        dao.insertCompanyProducts(data)
                    } catch (e: Exception) {
                    }
                    model
                } else {
                    "Failed to get attendance product list. Please try later!"
                }
            } else {
                val gson = Gson()
                // A missing or unparsable error body throws here, and that is caught below.
                val model: ErrorModel = gson.fromJson(r.errorBody()?.string(), ErrorModel::class.java)
                Log.e(DashboardFragmentVM.TAG, "onSuccess: $model")
                model.error
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            result = "Error Occurred!! Please try later."
        }
        return result
    }
}
