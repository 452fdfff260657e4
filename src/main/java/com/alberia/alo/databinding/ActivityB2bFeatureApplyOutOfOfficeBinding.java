/*
 * Wraps the out-of-office request screen's layout in one object whose final fields point at its
 * root and ten named child views. Callers either inflate the layout through one of the two inflate
 * methods, or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * child by id in a fixed order and builds the object only when all ten are found. A missing child
 * stops the lookups and throws a NullPointerException naming the first absent id, so a returned
 * instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * The fields cannot change after construction and callers read them directly, since there are no
 * getters for the child views.
 */
public final class ActivityB2bFeatureApplyOutOfOfficeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnApply;

  @NonNull
  public final LinearLayoutCompat btnApplyLeaveBg;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView spinnerDayType;

  @NonNull
  public final AutoCompleteTextView spinnerSelectReason;

  @NonNull
  public final TextView tvApply;

  /**
   * Stores the references as given and checks none of them; the non-null guarantee and the
   * guarantee that all views share one tree come from bind, not from here.
   */
  public ActivityB2bFeatureApplyOutOfOfficeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnApply,
      @NonNull LinearLayoutCompat btnApplyLeaveBg, @NonNull MaterialCalendarView calendarView,
      @NonNull TextInputLayout descriptionLayout, @NonNull TextInputEditText etDescription,
      @NonNull ProgressBar progressBar, @NonNull AutoCompleteTextView spinnerDayType,
      @NonNull AutoCompleteTextView spinnerSelectReason, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnApply = btnApply;
    this.btnApplyLeaveBg = btnApplyLeaveBg;
    this.calendarView = calendarView;
    this.descriptionLayout = descriptionLayout;
    this.etDescription = etDescription;
    this.progressBar = progressBar;
    this.spinnerDayType = spinnerDayType;
    this.spinnerSelectReason = spinnerSelectReason;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB2bFeatureApplyOutOfOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so layout attributes on the root element take effect only once some parent adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB2bFeatureApplyOutOfOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent is still
    // passed so the root gets layout parameters that suit that container, and the attach is done
    // by hand below so that the value handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_b2b_feature_apply_out_of_office, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB2bFeatureApplyOutOfOfficeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up right now; after a break it still names the view that was not
    // found, and the error message below reports that id.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the views below the root, so an id placed on the root element
      // itself would not be matched here.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialCardView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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

      id = R.id.spinnerDayType;
      AutoCompleteTextView spinnerDayType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDayType == null) {
        break missingId;
      }

      id = R.id.spinnerSelectReason;
      AutoCompleteTextView spinnerSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectReason == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here even after every child has been found.
      return new ActivityB2bFeatureApplyOutOfOfficeBinding((LinearLayoutCompat) rootView, backButton, btnApply, btnApplyLeaveBg, calendarView, descriptionLayout, etDescription, progressBar, spinnerDayType, spinnerSelectReason, tvApply);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing calendar, for example, is reported under the calendarView entry and not
    // as a bare integer.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
