/*
 * Adapts an RxJava Consumer to one of two fragment handlers, picked by the classId fixed at
 * construction. accept casts only the stored fragment and forwards the received value to the
 * chosen handler without casting it.
 */
package com.alberia.alo.ui.home;

import androidx.fragment.app.Fragment;
import com.alberia.alo.ui.notification.AlertNotifyingMethodFragment;
import io.reactivex.functions.Consumer;

// Shared result consumer; classId selects which fragment's handler receives the value.
public final class HomeTrackerFragmentLambda4 implements Consumer {
    public final int classId;
    public final Fragment target;

    public HomeTrackerFragmentLambda4(Fragment fragment, int i) {
        this.classId = i;
        this.target = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.classId;
        Fragment fragment = this.target;
        // Only 0 selects HomeTrackerFragment, and every other classId reaches
        // AlertNotifyingMethodFragment, so the stored fragment must match the type for its branch.
        switch (i) {
            case 0:
                HomeTrackerFragment.fetchNotificationSummary$lambda$20((HomeTrackerFragment) fragment, obj);
                return;
            default:
                AlertNotifyingMethodFragment.sendData$lambda$22((AlertNotifyingMethodFragment) fragment, obj);
                return;
        }
    }
}
