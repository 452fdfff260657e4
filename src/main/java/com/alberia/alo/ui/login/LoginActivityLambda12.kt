/*
 * Adapts a Kotlin function to an RxJava Consumer and keeps no owner instance. Each accepted value
 * is forwarded, together with the stored function, to a helper on the class that classId names.
 * That helper, not this class, decides how the function is applied to the value.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.add_device.AddNewDeviceSelectionActivity
import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryMap
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

// Consumer wrapping a function; classId selects which owner's handler runs.
class LoginActivityLambda12(val classId: Int, val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override public fun accept(t: Any?) {
        // Numbering differs from LoginActivityLambda11 even for the same classes:
        // AddIncidentActivity is 2 here but 1 there, so ids must be chosen per class. Any id
        // outside 0 to 5 runs the DriverDetailsActivity helper.
        when(classId)
        {
            0 -> {
                LoginActivity.onLambda12Accept(function, t)
            }

            1 -> {
                AddNewDeviceSelectionActivity.onLambda12Accept(function, t)
            }

            2 -> {
                AddIncidentActivity.onLambda12Accept(function, t)
            }

            3 -> {
                FragmentVisitHistoryMap.onLambda12Accept(function, t)
            }
            4 -> {
                ActivityVTSOverspeedingSettings.onLambda12Accept(function, t)
            }
            5 -> {
                TrackerCurrentLocationActivity_bk.onLambda12Accept(function, t)
            }

            else -> {
                DriverDetailsActivity.onLambda12Accept(function, t)
            }
        }
    }
}
