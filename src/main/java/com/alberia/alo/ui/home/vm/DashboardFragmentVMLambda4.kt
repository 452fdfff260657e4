/*
 * Handles the user-device list response. On HTTP success with resultCode 0, it logs the devices,
 * replaces the cached device table through CommonDeviceDao and returns Unit. A non-zero resultCode
 * returns a fixed failure message, and an HTTP failure returns the error text parsed from the
 * error body.
 */
package com.alberia.alo.ui.home.vm

import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.user_devices.UserDeviceResponseModel
import com.alberia.alo.util.logError
import retrofit2.Response

class DashboardFragmentVMLambda4 (private val vm: DashboardFragmentVM, private val dao: CommonDeviceDao) : Function1<Any?, Any?>{
  override fun invoke(p1: Any?): Any? {
    val it = p1 as Response<*>
    return if (it.isSuccessful) {
       val userDeviceResponseModel = it.body() as UserDeviceResponseModel

       // Any non-zero resultCode counts as a failure, even when the HTTP call succeeded.
       if (userDeviceResponseModel.responseHeader.resultCode != 0L) {
          "Failed to get device list. Please try later!"
       } else {
          userDeviceResponseModel.data.toString().logError(DashboardFragmentVM.TAG)
          val data: List<CommonDeviceModel> = userDeviceResponseModel.data
          // replace the cached devices with the fresh list
          try {
             // Deleting before inserting drops devices missing from the new list; if either call
             // throws, the error is only printed and Unit is still returned, so the cache may be
             // left empty.
             dao.deleteAllDevices()
             dao.insertDevices(data)
          } catch (e: Exception) {
             e.printStackTrace()
          }
          Unit
       }
    } else {
       val gson = Gson()
       // No try guards this parse, so an exception from reading or parsing the error body reaches
       // the caller.
       val errorModel: ErrorModel = gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)
       errorModel.error
    }
  }

}
