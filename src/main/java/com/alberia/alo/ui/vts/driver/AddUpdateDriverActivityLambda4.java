/*
 * Passes each value it receives to a result handler, using the same classId-to-owner mapping as
 * AddUpdateDriverActivityLambda3. An id of 0 goes to
 * AddUpdateDriverActivity.onNextClickRequestResult, 1 goes to HomeActivity.onSecondRequestResult,
 * and any other id goes to FragmentExcessiveIdlingTabular.onReportRequestResult.
 */
package com.alberia.alo.ui.vts.driver;

import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity;
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingTabular;

import io.reactivex.functions.Consumer;

// Shared callback: classId selects which owner's handler runs.
public final class AddUpdateDriverActivityLambda4 implements Consumer {
    public final int classId;
    public final Object target;

    public AddUpdateDriverActivityLambda4(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                AddUpdateDriverActivity.onNextClickRequestResult((AddUpdateDriverActivity) this.target, obj);
                return;
            case 1:
                HomeActivity.onSecondRequestResult((HomeActivity) this.target, obj);
                return;
            // Any id other than 0 or 1 ends here, so target must then be a
            // FragmentExcessiveIdlingTabular.
            default:
                FragmentExcessiveIdlingTabular.onReportRequestResult((FragmentExcessiveIdlingTabular) this.target, obj);
                return;
        }
    }
}
