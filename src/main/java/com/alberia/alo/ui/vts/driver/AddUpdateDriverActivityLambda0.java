/*
 * Routes one callback value to one of five static handlers, chosen by the classId fixed at
 * construction. For cases 0 to 3, the argument is cast to a Disposable and passed with the target
 * to that owner's onRequestSubscribe. Any other id casts it to a CommonDeviceModel for
 * ExpenseLogDetailsActivity.onDeviceSelected. Whatever the chosen handler returns becomes invoke's
 * result.
 */
package com.alberia.alo.ui.vts.driver;

import com.alberia.alo.model.common.CommonDeviceModel;
import com.alberia.alo.ui.alo_circle.AloCircleMemberEmergencyContactUpdateActivity;
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment;
import com.alberia.alo.ui.map_and_location.ActivityVTSFuelMileageSettings;
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

// Shared callback: classId selects which owner's handler runs.
public final class AddUpdateDriverActivityLambda0 implements Function1 {
    public final int classId;
    /**
     * Must be an instance of the class that classId selects, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public AddUpdateDriverActivityLambda0(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return AddUpdateDriverActivity.onRequestSubscribe((AddUpdateDriverActivity) this.target, (Disposable) obj);
            case 1:
                return AloCircleMemberEmergencyContactUpdateActivity.onRequestSubscribe((AloCircleMemberEmergencyContactUpdateActivity) this.target, (Disposable) obj);
            case 2:
                return LeaveDetailsDialogFragment.onRequestSubscribe((LeaveDetailsDialogFragment) this.target, (Disposable) obj);
            case 3:
                return ActivityVTSFuelMileageSettings.onRequestSubscribe((ActivityVTSFuelMileageSettings) this.target, (Disposable) obj);
            // Every id outside 0 to 3, such as 4 or -1, lands here, so target must then be an
            // ExpenseLogDetailsActivity.
            default:
                return ExpenseLogDetailsActivity.onDeviceSelected((ExpenseLogDetailsActivity) this.target, (CommonDeviceModel) obj);
        }
    }
}
