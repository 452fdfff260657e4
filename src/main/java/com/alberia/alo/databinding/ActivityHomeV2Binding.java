/*
 * Gives typed access to the activity_home_v2 layout, which has a bottom navigation bar and a
 * progress bar under a ConstraintLayout root. inflate creates the tree and hands it to bind; bind
 * checks each required view in turn and either builds the holder or throws naming the absent id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alberia.alo.R;

public final class ActivityHomeV2Binding implements ViewBinding {
  /**
   * Private, so getRoot is the only way out to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityHomeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.navView = navView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, so placing it is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it; false defers attaching to the
    // check below.
    View root = inflater.inflate(R.layout.activity_home_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With navView present and progressBar absent, the block exits at the second lookup and the
    // message names progressBar.
    missingId: {
      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityHomeV2Binding((ConstraintLayout) rootView, navView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
