/*
 * Turns a Retrofit response into one plain value. A successful response gives its
 * DeviceOnOffTabularResponseModel body. An unsuccessful one gives the error field parsed from the
 * JSON error body. Any exception along the way gives a fixed message instead, so callers get a
 * value rather than an error.
 */
package com.alberia.alo.ui.mqtt_devices.reports.device_onoff;

import android.util.Log;

import com.google.gson.Gson;
import com.alberia.alo.model.common.ErrorModel;
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffTabularResponseModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class VMDeviceOnOffReport$$ExternalSyntheticLambda1 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object errorModelW;
        Response response = (Response) obj;
        try {
            // Logs the HTTP status code for both success and failure.
            Log.e("Response code", String.valueOf(response.code()));
            if (response.isSuccessful()) {
                // A successful response with a null body throws here, so the catch returns the
                // fixed message.
                errorModelW = (DeviceOnOffTabularResponseModel) Objects.requireNonNull(response.body());
            } else {
                ResponseBody errorBody = response.errorBody();
                // With no error body, Gson's fromJson(null) returns null and requireNonNull
                // throws, which also leads to the fixed message.
                ErrorModel errorModel = Objects.requireNonNull(new Gson().fromJson(errorBody != null ? errorBody.string() : null, ErrorModel.class));
                Log.e(VMDeviceOnOffReport.TAG, "onSuccess: " + errorModel);
                errorModelW = errorModel.getError();
            }
            return errorModelW;
        } catch (Exception unused) {
            return "Error Occurred!! Please try later.";
        }
    }
}
