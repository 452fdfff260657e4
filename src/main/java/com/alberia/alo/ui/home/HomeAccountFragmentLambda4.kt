/*
 * Forwards a view click to the handler that classId picks, casting the stored target to that
 * screen's type and passing on the clicked view.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivity
import com.alberia.alo.ui.attendance_features.out_of_office.OutOfOfficeDetailsActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.bximco_features.home.HomeAccountFragmentBeximco
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryMap

// Shared click listener; classId selects which screen's handler runs.
class HomeAccountFragmentLambda4(private val target : Any, private val classId : Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // For example, id 2 casts the target to OutOfOfficeDetailsActivity and calls its
        // onViewClick, while any id outside 0 to 4, say 7, casts to FragmentVisitHistoryMap.
        when(classId){
            0 -> (target as HomeAccountFragment).onFourthViewClick(view)
            1 -> (target as AddTaskActivity).onSecondViewClick(view)
            2 -> (target as OutOfOfficeDetailsActivity).onViewClick(view)
            3 -> (target as B2CBillingManagementActivity).onViewClick(view)
            4 -> (target as HomeAccountFragmentBeximco).onFourthViewClick(view)
            else -> (target as FragmentVisitHistoryMap).onViewClick(view)
        }

    }
}
