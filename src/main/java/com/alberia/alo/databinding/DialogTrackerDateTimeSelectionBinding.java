/*
 * Wraps the dialog_tracker_date_time_selection layout and exposes nine child views plus the
 * ConstraintLayout root: two LinearLayouts, three AppCompatButtons, a CheckBox, a spinner and two
 * text views. Both inflate overloads inflate the layout and then call bind. bind finds each child
 * by id, in the same order as the fields, and builds the binding only if all nine are present. The
 * binding sets no text, adapter or listener, so the calling code must add all behavior to these
 * views.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTrackerDateTimeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animationViewContainer;

  @NonNull
  public final AppCompatButton btnSetDate;

  @NonNull
  public final CheckBox entireDayCBV;

  @NonNull
  public final AppCompatButton fromTimeTCV;

  /**
   * The binding attaches no adapter and no selection listener to this spinner; the caller must set
   * both before it shows any entries.
   */
  @NonNull
  public final AppCompatSpinner spinnerAnimation;

  @NonNull
  public final LinearLayout timeSelectContainer;

  @NonNull
  public final AppCompatButton toTimeTCV;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores the references exactly as given. No lookup or check happens here, so callers that skip
   * bind must supply views from one tree themselves.
   */
  public DialogTrackerDateTimeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animationViewContainer, @NonNull AppCompatButton btnSetDate,
      @NonNull CheckBox entireDayCBV, @NonNull AppCompatButton fromTimeTCV,
      @NonNull AppCompatSpinner spinnerAnimation, @NonNull LinearLayout timeSelectContainer,
      @NonNull AppCompatButton toTimeTCV, @NonNull TextView tvCancel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.animationViewContainer = animationViewContainer;
    this.btnSetDate = btnSetDate;
    this.entireDayCBV = entireDayCBV;
    this.fromTimeTCV = fromTimeTCV;
    this.spinnerAnimation = spinnerAnimation;
    this.timeSelectContainer = timeSelectContainer;
    this.toTimeTCV = toTimeTCV;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  /**
   * Returns the root that was passed in, typed as ConstraintLayout, so it can be added to a dialog
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root's layout_
   * attributes are not turned into layout parameters.
   */
  @NonNull
  public static DialogTrackerDateTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false even when attachToParent is true. The root is then added
   * with addView, and a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static DialogTrackerDateTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tracker_date_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackerDateTimeSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from animationViewContainer to tvNext. If fromTimeTCV and tvNext are both
    // missing, the first failure, fromTimeTCV, ends the block.
    missingId: {
      id = R.id.animationViewContainer;
      LinearLayout animationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationViewContainer == null) {
        break missingId;
      }

      id = R.id.btnSetDate;
      AppCompatButton btnSetDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDate == null) {
        break missingId;
      }

      id = R.id.entireDayCBV;
      CheckBox entireDayCBV = ViewBindings.findChildViewById(rootView, id);
      if (entireDayCBV == null) {
        break missingId;
      }

      id = R.id.fromTimeTCV;
      AppCompatButton fromTimeTCV = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeTCV == null) {
        break missingId;
      }

      id = R.id.spinnerAnimation;
      AppCompatSpinner spinnerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimation == null) {
        break missingId;
      }

      id = R.id.timeSelectContainer;
      LinearLayout timeSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectContainer == null) {
        break missingId;
      }

      id = R.id.toTimeTCV;
      AppCompatButton toTimeTCV = ViewBindings.findChildViewById(rootView, id);
      if (toTimeTCV == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogTrackerDateTimeSelectionBinding((ConstraintLayout) rootView, animationViewContainer, btnSetDate, entireDayCBV, fromTimeTCV, spinnerAnimation, timeSelectContainer, toTimeTCV, tvCancel, tvNext);
    }
    // getResourceName turns the stored id into the package:id/name form, which makes the thrown
    // message readable without looking up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
