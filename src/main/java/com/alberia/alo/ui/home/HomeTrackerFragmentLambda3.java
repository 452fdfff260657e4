/*
 * Runs one of two fragment callbacks as an RxJava Action, chosen by the classId given at
 * construction. run takes no argument and only casts the stored fragment to the type its handler
 * expects.
 */
package com.alberia.alo.ui.home;

import androidx.fragment.app.Fragment;
import com.alberia.alo.ui.notification.AlertNotifyingMethodFragment;
import io.reactivex.functions.Action;

// Shared completion action; classId selects which fragment's handler runs.
public final class HomeTrackerFragmentLambda3 implements Action {
    public final int classId;
    public final Fragment target;

    public HomeTrackerFragmentLambda3(Fragment fragment, int i) {
        this.classId = i;
        this.target = fragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.classId;
        Fragment fragment = this.target;
        // Only 0 selects HomeTrackerFragment, and any other value goes to
        // AlertNotifyingMethodFragment, so a fragment of the wrong type fails with
        // ClassCastException.
        switch (i) {
            case 0:
                HomeTrackerFragment.fetchNotificationSummary$lambda$19((HomeTrackerFragment) fragment);
                return;
            default:
                AlertNotifyingMethodFragment.sendData$lambda$20((AlertNotifyingMethodFragment) fragment);
                return;
        }
    }
}
