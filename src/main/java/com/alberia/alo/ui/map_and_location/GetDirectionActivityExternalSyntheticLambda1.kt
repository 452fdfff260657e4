/*
 * Wraps one target object as both a Play Services success listener and a Volley error listener.
 * Each callback casts the target to the type it expects and forwards the call to a static method.
 */
package com.alberia.alo.ui.map_and_location

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.gms.tasks.OnSuccessListener
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco

class `GetDirectionActivity$$ExternalSyntheticLambda1`(@JvmField val target: Any?) :
    OnSuccessListener<Any?>, Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        // The target must be a GetDirectionActivity here, or the cast throws ClassCastException.
        GetDirectionActivity.`$r8$lambda$4tTq6Nz8mZAB5sha4s7OSMzD5Ow`(target as GetDirectionActivity, error)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // Only the function type is checked at runtime, so the target must be a one-argument
        // function. The result is passed through unchanged.
        HomeActivityBximco.`$r8$lambda$hTmjuwpYxJuP5i_NJAon6HYDx8A`(target as (Any?) -> Any?, result)
    }
}
