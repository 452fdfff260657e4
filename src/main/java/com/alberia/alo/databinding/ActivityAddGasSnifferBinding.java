/*
 * Binds a step-based setup screen with a back button, a bottom navigation view and a stepper
 * navigation view to typed fields. inflate expands the layout and passes its root to bind, which
 * finds each of the three children by id and either constructs the binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.aceinteract.android.stepper.StepperNavigationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityAddGasSnifferBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final StepperNavigationView stepper;

  /**
   * Argument order here matches the order bind passes the found views in.
   */
  public ActivityAddGasSnifferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull BottomNavigationView navView,
      @NonNull StepperNavigationView stepper) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.navView = navView;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGasSnifferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGasSnifferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so root is the layout's own root. attachToParent true requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_add_gas_sniffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGasSnifferBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // backButton, then navView, then stepper; if both navView and stepper are absent, navView is
    // the one reported.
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

      id = R.id.stepper;
      StepperNavigationView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityAddGasSnifferBinding((LinearLayoutCompat) rootView, backButton, navView, stepper);
    }
    // Builds the message from the failing id's resource name; an undefined id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
