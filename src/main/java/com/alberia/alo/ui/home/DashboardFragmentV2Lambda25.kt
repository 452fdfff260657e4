/*
 * Routes a View click to one of seven screens' static handleClick25 methods, chosen by an integer
 * tag given at construction. The listener holds only the target and the tag and casts the target
 * when clicked, so whoever builds it must pair each tag with a target of the matching screen type.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.add_device.moko_socket.PermissionFragmentMokoSocket
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.SnifferStatusActivity
import com.alberia.alo.ui.vts.fuel_log.AddFuelLogActivity

/** Click listener shared by several screens; [classId] selects which screen's handler runs on [target]. */
class DashboardFragmentV2Lambda25(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = this.classId
        val obj = this.target
        // Tags 0 to 5 are matched exactly; 6 and any other value reach AddFuelLogActivity.
        when (i) {
            0 -> DashboardFragmentV2.handleClick25(obj as DashboardFragmentV2, view)
            1 -> PermissionFragmentMokoSocket.handleClick25(obj as PermissionFragmentMokoSocket, view)
            2 -> B2BWifiBalanceDevicesFragment.handleClick25(obj as B2BWifiBalanceDevicesFragment, view)
            3 -> MokoSocketDashBoardActivity.handleClick25(obj as MokoSocketDashBoardActivity, view)
            4 -> ActivityVTSDashBoard.handleClick25(obj as ActivityVTSDashBoard, view)
            5 -> SnifferStatusActivity.handleClick25(obj as SnifferStatusActivity, view)
            else -> AddFuelLogActivity.handleClick25(obj as AddFuelLogActivity, view)
        }
    }
}
