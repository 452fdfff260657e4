/*
 * Routes a View click to one of four screens' static handleClick22 methods, chosen by an integer
 * tag given at construction; the target is cast to that screen's type only when the click arrives.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.AddSchedulerActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity

/** Click listener shared by several screens; [classId] selects which screen's handler runs on [target]. */
class DashboardFragmentV2Lambda22(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = this.classId
        val obj = this.target
        // Any tag other than 0, 1 or 2 goes to PaperDetailsActivity.
        when (i) {
            0 -> DashboardFragmentV2.handleClick22(obj as DashboardFragmentV2, view)
            1 -> MokoSocketDashBoardActivity.handleClick22(obj as MokoSocketDashBoardActivity, view)
            2 -> AddSchedulerActivity.handleClick22(obj as AddSchedulerActivity, view)
            else -> PaperDetailsActivity.handleClick22(obj as PaperDetailsActivity, view)
        }
    }
}
