/*
 * Runs a no-argument completion step for one of three owners, picked by classId. An id of 0 calls
 * AddUpdateDriverActivity.onNextClickRequestFinally, 1 calls HomeActivity.onSecondRequestFinally,
 * and any other id calls FragmentExcessiveIdlingTabular.onReportRequestFinally.
 */
package com.alberia.alo.ui.vts.driver;

import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity;
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingTabular;

import io.reactivex.functions.Action;

// Shared callback: classId selects which owner's handler runs.
public final class AddUpdateDriverActivityLambda3 implements Action {
    public final int classId;
    /**
     * Typed as Object so that it can hold the fragment owner as well as the activities, and cast
     * to the owner classId selects.
     */
    public final Object target;

    public AddUpdateDriverActivityLambda3(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                AddUpdateDriverActivity.onNextClickRequestFinally((AddUpdateDriverActivity) this.target);
                return;
            case 1:
                HomeActivity.onSecondRequestFinally((HomeActivity) this.target);
                return;
            default:
                FragmentExcessiveIdlingTabular.onReportRequestFinally((FragmentExcessiveIdlingTabular) this.target);
                return;
        }
    }
}
