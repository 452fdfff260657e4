/*
 * Gives an activity typed handles to the views of the activity_schedule_details layout. These are
 * a back image, delete and edit buttons, a progress bar, a swipe-refresh layout, and seven text
 * views for days, a name, repeat, three switches and time. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up all twelve required children by id in field order and
 * calls the constructor only when each is found. The first missing id ends the lookup with a
 * NullPointerException naming it. The root must be a LinearLayoutCompat, since bind casts it.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityScheduleDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final AppCompatButton btnEditSchedule;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvFullName2;

    @NonNull
    public final TextView tvRepeat;

    /**
     * tvSwitch1 to tvSwitch3 are three separate required views; bind checks them in numeric order,
     * so the lowest-numbered missing one is reported.
     */
    @NonNull
    public final TextView tvSwitch1;

    @NonNull
    public final TextView tvSwitch2;

    @NonNull
    public final TextView tvSwitch3;

    @NonNull
    public final TextView tvTime;

    public ActivityScheduleDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull AppCompatButton btnDelete,
            @NonNull AppCompatButton btnEditSchedule, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout srList, @NonNull TextView tvDays,
            @NonNull TextView tvFullName2, @NonNull TextView tvRepeat, @NonNull TextView tvSwitch1,
            @NonNull TextView tvSwitch2, @NonNull TextView tvSwitch3, @NonNull TextView tvTime) {

        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDelete = btnDelete;
        this.btnEditSchedule = btnEditSchedule;
        this.progressBar = progressBar;
        this.srList = srList;
        this.tvDays = tvDays;
        this.tvFullName2 = tvFullName2;
        this.tvRepeat = tvRepeat;
        this.tvSwitch1 = tvSwitch1;
        this.tvSwitch2 = tvSwitch2;
        this.tvSwitch3 = tvSwitch3;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * Inflates without a parent, so the root is not attached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the root is attached
    // below only when requested.
    View root = inflater.inflate(R.layout.activity_schedule_details, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Order decides the report: if btnEditSchedule and tvTime are both missing, id is
    // R.id.btnEditSchedule at the break, and the ten lookups after it never run.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEditSchedule;
      AppCompatButton btnEditSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSchedule == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvFullName2;
      TextView tvFullName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName2 == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // The switch text views are looked up in numeric order, matching the constructor's parameter
      // order.
      id = R.id.tvSwitch1;
      TextView tvSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvSwitch2;
      TextView tvSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch2 == null) {
        break missingId;
      }

      id = R.id.tvSwitch3;
      TextView tvSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a LinearLayoutCompat
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityScheduleDetailsBinding((LinearLayoutCompat) rootView, backButton, btnDelete, btnEditSchedule, progressBar, srList, tvDays, tvFullName2, tvRepeat, tvSwitch1, tvSwitch2, tvSwitch3, tvTime);
    }
    // The id of the failed lookup is expanded by getResourceName to the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
