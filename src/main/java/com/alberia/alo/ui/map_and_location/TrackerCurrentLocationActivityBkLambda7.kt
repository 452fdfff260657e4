/*
 * Provides one click listener that serves two screens. It either hands the clicked view and a
 * shared AtomicReference to the tracker activity's row handler, or toggles a weekday model in
 * place and repaints that row.
 */
package com.alberia.alo.ui.map_and_location

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alberia.alo.model.moko_switch.WeekDayModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.WeekListAdapter
import java.util.concurrent.atomic.AtomicReference

// classId selects the action: 0 handles a row click, anything else toggles a week day
class TrackerCurrentLocationActivityBkLambda7(private val classId: Int, private val f: Any, private val s: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            // f and s are cast without checks, so a mismatched pair for classId 0 throws
            // ClassCastException only when the click happens.
            0 -> TrackerCurrentLocationActivity_bk.handleRowClick(f as TrackerCurrentLocationActivity_bk, s as AtomicReference<Int?>, v)
            else -> {
                val model = f as WeekDayModel
                val holder = s as WeekListAdapter.WeekListViewHolder
                // The model flips before repainting, so setViewBackGround gets the new checked
                // state, not the old one.
                model.isChecked = !model.isChecked
                val checked = model.isChecked
                val weekNameCont: CardView = holder.itemRowBinding.weekNameCont
                val weekName: TextView = holder.itemRowBinding.weekName
                WeekListAdapter.WeekListViewHolder.setViewBackGround(checked, weekNameCont, weekName)
            }
        }
    }
}
