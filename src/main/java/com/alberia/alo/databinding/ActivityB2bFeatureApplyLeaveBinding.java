/*
 * Gives typed access to the views of the activity_b2b_feature_apply_leave layout. Among them are a
 * MaterialCalendarView, a text input layout with its edit text, an AutoCompleteTextView, a
 * RecyclerView and a ProgressBar. The inflate overloads create the tree and hand its root to bind,
 * which resolves the eleven children in field order and calls the constructor only if each was
 * found. A missing child ends bind with a NullPointerException naming that id; getRoot returns the
 * top-level LinearLayoutCompat.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityB2bFeatureApplyLeaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Held as a MaterialCardView, with btnApplyLeaveBg as a separate LinearLayoutCompat field;
     * bind looks both up from rootView independently.
     */
    @NonNull
    public final MaterialCardView btnApplyLeave;

    @NonNull
    public final LinearLayoutCompat btnApplyLeaveBg;

    /**
     * Typed as the material-calendarview library's MaterialCalendarView, so the layout must place
     * that class or a subclass under this id.
     */
    @NonNull
    public final MaterialCalendarView calendarView;

    /**
     * descriptionLayout and etDescription are separate lookups from rootView; bind checks only
     * that each id exists with the right type, not how the two views are nested.
     */
    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final TextInputEditText etDescription;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Typed as AutoCompleteTextView, so bind requires that class or a subclass under this id, and
     * a Spinner there would not pass.
     */
    @NonNull
    public final AutoCompleteTextView spinnerDayType;

    @NonNull
    public final TextView tvApplyLeave;

    @NonNull
    public final TextView tvLeaveBalanceTitle;

    public ActivityB2bFeatureApplyLeaveBinding(@NonNull LinearLayoutCompat rootView,
                                                @NonNull ImageView backButton, @NonNull MaterialCardView btnApplyLeave,
                                                @NonNull LinearLayoutCompat btnApplyLeaveBg,
                                                @NonNull MaterialCalendarView calendarView,
                                                @NonNull TextInputLayout descriptionLayout,
                                                @NonNull TextInputEditText etDescription, @NonNull ProgressBar progressBar,
                                                @NonNull RecyclerView rvList, @NonNull AutoCompleteTextView spinnerDayType,
                                                @NonNull TextView tvApplyLeave, @NonNull TextView tvLeaveBalanceTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnApplyLeave = btnApplyLeave;
        this.btnApplyLeaveBg = btnApplyLeaveBg;
        this.calendarView = calendarView;
        this.descriptionLayout = descriptionLayout;
        this.etDescription = etDescription;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.spinnerDayType = spinnerDayType;
        this.tvApplyLeave = tvApplyLeave;
        this.tvLeaveBalanceTitle = tvLeaveBalanceTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityB2bFeatureApplyLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB2bFeatureApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is this layout's root. The parent, if any, only
    // provides layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_b2b_feature_apply_leave, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB2bFeatureApplyLeaveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check, so a break leaves the block with id
    // naming the first view that was not found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnApplyLeave;
      MaterialCardView btnApplyLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyLeave == null) {
        break missingId;
      }

      id = R.id.btnApplyLeaveBg;
      LinearLayoutCompat btnApplyLeaveBg = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyLeaveBg == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinnerDayType;
      // The generic lookup is cast to AutoCompleteTextView here; a view of another class under
      // this id throws ClassCastException rather than taking the missing-id path.
      AutoCompleteTextView spinnerDayType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDayType == null) {
        break missingId;
      }

      id = R.id.tvApplyLeave;
      TextView tvApplyLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLeave == null) {
        break missingId;
      }

      id = R.id.tvLeaveBalanceTitle;
      TextView tvLeaveBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveBalanceTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat; a different root type throws
      // ClassCastException here after all eleven lookups succeed.
      return new ActivityB2bFeatureApplyLeaveBinding((LinearLayoutCompat) rootView, backButton, btnApplyLeave, btnApplyLeaveBg, calendarView, descriptionLayout, etDescription, progressBar, rvList, spinnerDayType, tvApplyLeave, tvLeaveBalanceTitle);
    }
    // Only the first missing id in lookup order reaches the message. For example, with
    // calendarView and rvList both absent, it names calendarView, the fourth lookup, and rvList is
    // never checked.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
