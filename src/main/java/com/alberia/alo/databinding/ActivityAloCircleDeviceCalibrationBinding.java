/*
 * Inflates the device-calibration layout and gathers its LinearLayoutCompat root plus eighteen
 * child views. These are a back button, seven MaterialCardView buttons, seven AppCompatImageView
 * status icons, a TextView button, a ProgressBar and a notification TextView. There is one
 * inflate, which takes only an inflater, inflates with no parent, and runs the id lookups inline
 * rather than calling a bind method. Each lookup runs in a fixed order, and the first absent id
 * stops inflation with a NullPointerException naming it. The lookups also include a container and
 * a title bar that have no fields, so both must exist in the layout for inflation to succeed.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

/**
 * Instances come from inflate, which does the lookups itself, or from the constructor with views
 * the caller supplies.
 */
public final class ActivityAloCircleDeviceCalibrationBinding implements ViewBinding {
    /**
     * Public, and the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnBatteryException;

    @NonNull
    public final MaterialCardView btnEnableAlwaysOnTop;

    @NonNull
    public final MaterialCardView btnEnableAutoStart;

    @NonNull
    public final MaterialCardView btnEnableBackgroundLocation;

    @NonNull
    public final MaterialCardView btnEnableLocation;

    @NonNull
    public final MaterialCardView btnEnableNotification;

    @NonNull
    public final TextView btnIgnoreOverTheTopPermission;

    @NonNull
    public final MaterialCardView btnPreciseSharing;

    /**
     * The seven status icons are found by their own ids; nothing in this class links an icon to
     * any button.
     */
    @NonNull
    public final AppCompatImageView ivAllowBatteryExceptionStatus;

    @NonNull
    public final AppCompatImageView ivAllowNotificationStatus;

    @NonNull
    public final AppCompatImageView ivAlwaysOnTopStatus;

    @NonNull
    public final AppCompatImageView ivAutoStartStatus;

    @NonNull
    public final AppCompatImageView ivEnableBackgroundLocationStatus;

    @NonNull
    public final AppCompatImageView ivEnableLocationStatus;

    @NonNull
    public final AppCompatImageView ivPreciseLocationStatus;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvParentNotification;

    /**
     * Nineteen positional parameters with long runs of one type (seven MaterialCardView, seven
     * AppCompatImageView), so argument order alone maps each view to its field.
     */
    public ActivityAloCircleDeviceCalibrationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnBatteryException,
            @NonNull MaterialCardView btnEnableAlwaysOnTop, @NonNull MaterialCardView btnEnableAutoStart,
            @NonNull MaterialCardView btnEnableBackgroundLocation,
            @NonNull MaterialCardView btnEnableLocation,
            @NonNull MaterialCardView btnEnableNotification,
            @NonNull TextView btnIgnoreOverTheTopPermission,
            @NonNull MaterialCardView btnPreciseSharing,
            @NonNull AppCompatImageView ivAllowBatteryExceptionStatus,
            @NonNull AppCompatImageView ivAllowNotificationStatus,
            @NonNull AppCompatImageView ivAlwaysOnTopStatus,
            @NonNull AppCompatImageView ivAutoStartStatus,
            @NonNull AppCompatImageView ivEnableBackgroundLocationStatus,
            @NonNull AppCompatImageView ivEnableLocationStatus,
            @NonNull AppCompatImageView ivPreciseLocationStatus, @NonNull ProgressBar progressBar,
            @NonNull TextView tvParentNotification) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnBatteryException = btnBatteryException;
        this.btnEnableAlwaysOnTop = btnEnableAlwaysOnTop;
        this.btnEnableAutoStart = btnEnableAutoStart;
        this.btnEnableBackgroundLocation = btnEnableBackgroundLocation;
        this.btnEnableLocation = btnEnableLocation;
        this.btnEnableNotification = btnEnableNotification;
        this.btnIgnoreOverTheTopPermission = btnIgnoreOverTheTopPermission;
        this.btnPreciseSharing = btnPreciseSharing;
        this.ivAllowBatteryExceptionStatus = ivAllowBatteryExceptionStatus;
        this.ivAllowNotificationStatus = ivAllowNotificationStatus;
        this.ivAlwaysOnTopStatus = ivAlwaysOnTopStatus;
        this.ivAutoStartStatus = ivAutoStartStatus;
        this.ivEnableBackgroundLocationStatus = ivEnableBackgroundLocationStatus;
        this.ivEnableLocationStatus = ivEnableLocationStatus;
        this.ivPreciseLocationStatus = ivPreciseLocationStatus;
        this.progressBar = progressBar;
        this.tvParentNotification = tvParentNotification;
    }

    /**
     * Returns the LinearLayoutCompat that inflate cast the root to.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Takes no parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityAloCircleDeviceCalibrationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the call returns the layout's own root view,
        // which every lookup below searches.
        View rootView = inflater.inflate(R.layout.activity_alo_circle_device_calibration, null, false);
        // Look up every required child view; stop at the first one that is missing.
        int id;
        // id carries the most recent target out of the block; a missing ivAutoStartStatus, for
        // example, leaves id equal to R.id.ivAutoStartStatus.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btnBatteryException;
            MaterialCardView btnBatteryException = ViewBindings.findChildViewById(rootView, id);
            if (btnBatteryException == null) {
                break missingId;
            }

            id = R.id.btnEnableAlwaysOnTop;
            MaterialCardView btnEnableAlwaysOnTop = ViewBindings.findChildViewById(rootView, id);
            if (btnEnableAlwaysOnTop == null) {
                break missingId;
            }

            // This container is looked up but not stored, so its only effect is that inflate
            // throws if the layout lacks it.
            id = R.id.btnEnableAlwaysOnTopContainer;
            LinearLayoutCompat btnEnableAlwaysOnTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnEnableAlwaysOnTopContainer == null) {
                break missingId;
            }

            id = R.id.btnEnableAutoStart;
            MaterialCardView btnEnableAutoStart = ViewBindings.findChildViewById(rootView, id);
            if (btnEnableAutoStart == null) {
                break missingId;
            }

            id = R.id.btnEnableBackgroundLocation;
            MaterialCardView btnEnableBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnEnableBackgroundLocation == null) {
                break missingId;
            }

            id = R.id.btnEnableLocation;
            MaterialCardView btnEnableLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnEnableLocation == null) {
                break missingId;
            }

            id = R.id.btnEnableNotification;
            MaterialCardView btnEnableNotification = ViewBindings.findChildViewById(rootView, id);
            if (btnEnableNotification == null) {
                break missingId;
            }

            id = R.id.btnIgnoreOverTheTopPermission;
            TextView btnIgnoreOverTheTopPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnIgnoreOverTheTopPermission == null) {
                break missingId;
            }

            id = R.id.btnPreciseSharing;
            MaterialCardView btnPreciseSharing = ViewBindings.findChildViewById(rootView, id);
            if (btnPreciseSharing == null) {
                break missingId;
            }

            id = R.id.ivAllowBatteryExceptionStatus;
            AppCompatImageView ivAllowBatteryExceptionStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAllowBatteryExceptionStatus == null) {
                break missingId;
            }

            id = R.id.ivAllowNotificationStatus;
            AppCompatImageView ivAllowNotificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAllowNotificationStatus == null) {
                break missingId;
            }

            id = R.id.ivAlwaysOnTopStatus;
            AppCompatImageView ivAlwaysOnTopStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAlwaysOnTopStatus == null) {
                break missingId;
            }

            id = R.id.ivAutoStartStatus;
            AppCompatImageView ivAutoStartStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoStartStatus == null) {
                break missingId;
            }

            id = R.id.ivEnableBackgroundLocationStatus;
            AppCompatImageView ivEnableBackgroundLocationStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivEnableBackgroundLocationStatus == null) {
                break missingId;
            }

            id = R.id.ivEnableLocationStatus;
            AppCompatImageView ivEnableLocationStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivEnableLocationStatus == null) {
                break missingId;
            }

            id = R.id.ivPreciseLocationStatus;
            AppCompatImageView ivPreciseLocationStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivPreciseLocationStatus == null) {
                break missingId;
            }

            // The id is progress_bar, with an underscore, while the field is progressBar; the
            // layout must use the underscore name.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Like the always-on-top container, the title bar is only checked for presence, so it
            // too is required.
            id = R.id.titleBar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvParentNotification;
            TextView tvParentNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvParentNotification == null) {
                break missingId;
            }

            // The arguments leave out the two unstored lookups and follow the constructor order;
            // the cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new ActivityAloCircleDeviceCalibrationBinding((LinearLayoutCompat) rootView,
                    backButton, btnBatteryException, btnEnableAlwaysOnTop,
                    btnEnableAutoStart, btnEnableBackgroundLocation, btnEnableLocation,
                    btnEnableNotification, btnIgnoreOverTheTopPermission, btnPreciseSharing,
                    ivAllowBatteryExceptionStatus, ivAllowNotificationStatus, ivAlwaysOnTopStatus,
                    ivAutoStartStatus, ivEnableBackgroundLocationStatus, ivEnableLocationStatus,
                    ivPreciseLocationStatus, progressBar, tvParentNotification);
        }
        // Reached only by a break; if the title bar is absent, for example, the name ends in
        // id/titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
