/*
 * Routes one Kotlin Function1 call to a handler chosen at construction, so one class serves as the
 * callback for several screens. The constructor stores a target and a classId. invoke casts the
 * target and its argument to the types the selected handler expects, then returns that handler's
 * result. Depending on the branch, the argument is a subscription Disposable, a list, an Integer
 * or a Throwable.
 */
package com.alberia.alo.ui.home;

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment;
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco;
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity;
import com.alberia.alo.ui.notification.AlertNotifyingMethodFragment;
import com.alberia.alo.ui.profile.ProfileDetailsActivity;
import com.alberia.alo.ui.vts.reports.fuel_usage.FragmentFuelUsageGraphical;
import com.alberia.alo.ui.vts.reports.idle_time.VMIdleTimeReport;
import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared callback; classId selects which screen's handler receives the value.
public final class HomeTrackerFragmentLambda2 implements Function1 {
    /**
     * Values 0 to 6 each select a named handler, and every other value falls through to the
     * emitter branch in invoke.
     */
    public final int classId;
    /**
     * Its runtime type must match the cast used for classId, or invoke throws ClassCastException.
     */
    public final Object target;

    public HomeTrackerFragmentLambda2(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return HomeTrackerFragment.fetchNotificationSummary$lambda$18((HomeTrackerFragment) this.target, (Disposable) obj);
            case 1:
                return CurrentDeviceListFragment.fetchB2CDevices$lambda$6((CurrentDeviceListFragment) this.target, (List) obj);
            case 2:
                return DashboardFragmentB2BBeximco.observeNotificationSummary$lambda$2((DashboardFragmentB2BBeximco) this.target, (Integer) obj);
            case 3:
                return SmokeDetectorDashBoardActivity.calculateAQI$lambda$17((SmokeDetectorDashBoardActivity) this.target, (List) obj);
            case 4:
                return AlertNotifyingMethodFragment.sendData$lambda$21((AlertNotifyingMethodFragment) this.target, (Disposable) obj);
            case 5:
                return ProfileDetailsActivity.uploadProfileImage$lambda$23$lambda$22((ProfileDetailsActivity) this.target, (Throwable) obj);
            case 6:
                return FragmentFuelUsageGraphical.onActivityCreated$lambda$18((FragmentFuelUsageGraphical) this.target, (Throwable) obj);
            default:
                // In the fallback branch the target is an ObservableEmitter, and the incoming list
                // is pushed downstream with onNext. Unit is returned because Function1 must yield
                // a value.
                Emitter emitter = (ObservableEmitter) this.target;
                List list = (List) obj;
                String str = VMIdleTimeReport.TAG;
                Objects.toString(list);
                emitter.onNext(list);
                return Unit.INSTANCE;
        }
    }
}
