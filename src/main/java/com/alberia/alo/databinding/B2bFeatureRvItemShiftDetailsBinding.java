/*
 * Gives typed access to a shift-details row: a LinearLayoutCompat row container and four labels
 * for week day, check-in, check-out and working hours. inflate builds the row and hands the root
 * to bind. bind resolves the five children in order and constructs the binding, or throws an
 * exception naming the first one missing.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class B2bFeatureRvItemShiftDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A child view separate from the ConstraintLayout root. Both are exposed, the root through
     * getRoot and through its public field.
     */
    @NonNull
    public final LinearLayoutCompat rowContainer;

    @NonNull
    public final TextView tvCheckIn;

    @NonNull
    public final TextView tvCheckOut;

    @NonNull
    public final TextView tvWeekDay;

    @NonNull
    public final TextView tvWorkingHr;

    /**
     * Four of the parameters are TextViews, so swapping two of them still compiles but puts the
     * wrong label in a field.
     */
    public B2bFeatureRvItemShiftDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat rowContainer, @NonNull TextView tvCheckIn, @NonNull TextView tvCheckOut,
            @NonNull TextView tvWeekDay, @NonNull TextView tvWorkingHr) {
        this.rootView = rootView;
        this.rowContainer = rowContainer;
        this.tvCheckIn = tvCheckIn;
        this.tvCheckOut = tvCheckOut;
        this.tvWeekDay = tvWeekDay;
        this.tvWorkingHr = tvWorkingHr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /**
   * With no parent and no attach, the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static B2bFeatureRvItemShiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is added to parent only when attachToParent is true, and then parent must be non-null.
   * The inflater itself always receives false.
   */
  @NonNull
  public static B2bFeatureRvItemShiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b2b_feature_rv_item_shift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B2bFeatureRvItemShiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The search starts with rowContainer. If the container is missing, none of the four labels is
    // looked up.
    missingId: {
      id = R.id.rowContainer;
      LinearLayoutCompat rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCheckOut;
      TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tvWorkingHr;
      TextView tvWorkingHr = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHr == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a ConstraintLayout.
      return new B2bFeatureRvItemShiftDetailsBinding((ConstraintLayout) rootView, rowContainer, tvCheckIn, tvCheckOut, tvWeekDay, tvWorkingHr);
    }
    // Reached only through a break. The failed id is turned into its resource name for the
    // exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
