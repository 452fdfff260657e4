/*
 * Maps the driving score screen, a back button and a tracker spinner, onto typed fields. Both
 * inflate overloads call bind, which finds the two children by id. A missing one stops binding
 * with a NullPointerException that names its id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityDrivingScoreBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Spinner spinnerTrackerList;

  /**
   * The parameters are filled by position: the first view argument becomes backButton and the
   * second becomes spinnerTrackerList, whatever the parameters are called.
   */
  public ActivityDrivingScoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView CollisionContainer, @NonNull Spinner SharpCornerContainer) {
    this.rootView = rootView;
    this.backButton = CollisionContainer;
    this.spinnerTrackerList = SharpCornerContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to parent below only when attachToParent is
    // true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_driving_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      // backButton is passed first and spinnerTrackerList second, matching the constructor's
      // order. The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityDrivingScoreBinding((LinearLayoutCompat) rootView, backButton, spinnerTrackerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
