/*
 * Dispatches a Kotlin Function1 call to one of nine branches across several screens and a view
 * model, selected by the classId fixed at construction. invoke casts the stored target and the
 * argument to what that branch needs and returns the handler's result. Five branches receive a
 * subscription Disposable, and the others get an Integer or a list. In one branch the target is an
 * ObservableEmitter that is fed directly.
 */
package com.alberia.alo.ui.home;

import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity;
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance;
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard;
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity;
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleViewModel;
import com.alberia.alo.ui.profile.ProfileDetailsActivity;
import com.alberia.alo.ui.vts.reports.alert_summary.FragmentAlertSummaryGraphical;
import com.alberia.alo.ui.vts.reports.over_speeding.ActivityVTSReportOverSpeeding;
import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared callback; classId selects which screen's handler receives the value.
public final class HomeTrackerFragmentLambda5 implements Function1 {
    /**
     * Values 0 to 4, 6 and 7 name handlers and 5 is the emitter branch. Any other value reaches
     * ActivityVTSReportOverSpeeding.onDestroy$lambda$32.
     */
    public final int classId;
    /**
     * It must be the type cast for the chosen classId, since a mismatch throws ClassCastException
     * inside invoke.
     */
    public final Object target;

    public HomeTrackerFragmentLambda5(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return HomeTrackerFragment.fetchNotificationSummary$lambda$21((HomeTrackerFragment) this.target, (Throwable) obj);
            case 1:
                return ACDeviceCalibrationViewActivity.handleTimePicker$lambda$31((ACDeviceCalibrationViewActivity) this.target, (Disposable) obj);
            case 2:
                return HomeActivityAttendance.generateVehicleAttendanceReport$lambda$21((HomeActivityAttendance) this.target, (Disposable) obj);
            case 3:
                return ActivityAloDetectorDashBoard.calculateAQI$lambda$72((ActivityAloDetectorDashBoard) this.target, (Integer) obj);
            case 4:
                return SmokeDetectorDashBoardActivity.subscribeForSelectedDashboardInfo$lambda$22((SmokeDetectorDashBoardActivity) this.target, (Disposable) obj);
            case 5:
                // In case 5 the target is an ObservableEmitter, so the list goes downstream
                // through onNext. Unit satisfies Function1's return type.
                Emitter emitter = (ObservableEmitter) this.target;
                List list = (List) obj;
                String str = ScheduleViewModel.TAG;
                Objects.toString(list);
                emitter.onNext(list);
                return Unit.INSTANCE;
            case 6:
                return ProfileDetailsActivity.uploadProfileImage$lambda$22((ProfileDetailsActivity) this.target, (Disposable) obj);
            case 7:
                return FragmentAlertSummaryGraphical.subscribeForPageLimit$lambda$29((FragmentAlertSummaryGraphical) this.target, (Disposable) obj);
            default:
                return ActivityVTSReportOverSpeeding.onDestroy$lambda$32((ActivityVTSReportOverSpeeding) this.target, (List) obj);
        }
    }
}
