/*
 * Lets one RxJava Consumer class serve seven screens. The wrapped PaperUpdateActivityLambda3 and
 * the emitted value go unchanged to a static lambda body on the screen chosen by classId. Because
 * classId is a val, an instance routes to the same screen for its whole life.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.driver.AddUpdateDriverActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingTabular
import io.reactivex.functions.Consumer

// Shared consumer; classId selects which screen's lambda body receives the value.
class PaperUpdateActivityLambda4(
    val classId: Int,
    val function: PaperUpdateActivityLambda3
) : Consumer<Any> {
    /**
     * The value arrives typed Any and is passed on without a cast here.
     */
    override fun accept(it: Any) {
        // Only 0 to 5 are matched explicitly; any other classId, including a negative one, falls
        // through to the excessive idling fragment's body.
        when (classId) {
            0 -> PaperUpdateActivity.lambdaAp9lb5vlBfQRTJZ3EIGGtK6Q948(tmp0 = function, p0 = it)
            1 -> HomeActivity.lambdav9r3GztgXr_GwKgMtB2gLpBlPHk(tmp0 = function, p0 = it)
            2 -> GasSnifferDashBoardActivity.lambda_XQb9cCnpiOeMyNrBz7KrfyY7CU(tmp0 = function, p0 = it)
            3 -> ActivityVTSDashBoard.lambdaAE0sMUGDWX4nNSX6HQVlbx2BbXA(tmp0 = function, p0 = it)
            4 -> AddUpdateDriverActivity.lambdahukW3H9i5DEVrpwdP31UVVvITe8(tmp0 = function, p0 = it)
            5 -> VehicleHighlightsActivity.lambda5AHF0IMxyUaD4lscKCd1ENQHyUM(tmp0 = function, p0 = it)
            else -> FragmentExcessiveIdlingTabular.lambdaLWI1H31SnOKAG_17zMf_WtMLwac(tmp0 = function, p0 = it)
        }
    }
}
