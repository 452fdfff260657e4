/*
 * Binds a step-based add-driver screen to typed fields: a back button, a bottom navigation view, a
 * stepper navigation view, a title text view and a progress bar. inflate expands the layout and
 * passes its root to bind, which looks up each child by id and either builds the binding or throws
 * a NullPointerException naming the first view that is absent.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.aceinteract.android.stepper.StepperNavigationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityAddDriverBinding implements ViewBinding {
  /**
   * Private, so callers use getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StepperNavigationView stepper;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the call in bind and is what keeps each view in its own field.
   */
  public ActivityAddDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull BottomNavigationView navView,
      @NonNull ProgressBar progressBar, @NonNull StepperNavigationView stepper,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.navView = navView;
    this.progressBar = progressBar;
    this.stepper = stepper;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is false so the returned view is the layout's own root. When attachToParent
    // is true, the code attaches it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDriverBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Checked in order: backButton, navView, progressBar, stepper, tvTitle. With navView and
    // tvTitle both missing, navView is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      id = R.id.stepper;
      StepperNavigationView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all five views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityAddDriverBinding((LinearLayoutCompat) rootView, backButton, navView, progressBar, stepper, tvTitle);
    }
    // Uses the resource name so the message identifies the view; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
