/*
 * Binds the views of the activity_notification_settings layout, rooted in a LinearLayoutCompat, to
 * final fields. The inflate overloads build the tree and pass its root to bind, which checks every
 * required id in field order. bind then either builds the binding or throws a NullPointerException
 * naming the first absent id. Besides the root, the layout holds a nested ConstraintLayout
 * container, which is bound like any other child.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatSpinner deviceSpinner;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final MaterialCheckBox emailRadioCheck;

  @NonNull
  public final MaterialCheckBox inAppRadioCheck;

  @NonNull
  public final RecyclerView notiTypeRecyclerView;

  /**
   * A ConstraintLayout nested under the LinearLayoutCompat root. bind finds the views inside it by
   * searching from the root, not from this container.
   */
  @NonNull
  public final ConstraintLayout notificationTypeLayout;

  @NonNull
  public final AppCompatSpinner productSpinner;

  @NonNull
  public final TextInputEditText smsET;

  @NonNull
  public final MaterialCheckBox smsRadioCheck;

  /**
   * Several adjacent parameters share a type: the two spinners, the two text fields and the three
   * check boxes. A swapped argument would still compile, so the order here must stay matched to
   * the call at the end of bind.
   */
  public ActivityNotificationSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatSpinner deviceSpinner,
      @NonNull TextInputEditText emailET, @NonNull MaterialCheckBox emailRadioCheck,
      @NonNull MaterialCheckBox inAppRadioCheck, @NonNull RecyclerView notiTypeRecyclerView,
      @NonNull ConstraintLayout notificationTypeLayout, @NonNull AppCompatSpinner productSpinner,
      @NonNull TextInputEditText smsET, @NonNull MaterialCheckBox smsRadioCheck) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.deviceSpinner = deviceSpinner;
    this.emailET = emailET;
    this.emailRadioCheck = emailRadioCheck;
    this.inAppRadioCheck = inAppRadioCheck;
    this.notiTypeRecyclerView = notiTypeRecyclerView;
    this.notificationTypeLayout = notificationTypeLayout;
    this.productSpinner = productSpinner;
    this.smsET = smsET;
    this.smsRadioCheck = smsRadioCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind receives the layout's own root. Attaching afterwards
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the missing view, and later lookups
    // are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.deviceSpinner;
      // The declared class must match the view in the layout; if this id is found on a view of
      // another class, the assignment throws ClassCastException instead of the missing-view
      // message.
      AppCompatSpinner deviceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpinner == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailRadioCheck;
      MaterialCheckBox emailRadioCheck = ViewBindings.findChildViewById(rootView, id);
      if (emailRadioCheck == null) {
        break missingId;
      }

      id = R.id.inAppRadioCheck;
      MaterialCheckBox inAppRadioCheck = ViewBindings.findChildViewById(rootView, id);
      if (inAppRadioCheck == null) {
        break missingId;
      }

      id = R.id.notiTypeRecyclerView;
      RecyclerView notiTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notiTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationTypeLayout;
      ConstraintLayout notificationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeLayout == null) {
        break missingId;
      }

      id = R.id.productSpinner;
      AppCompatSpinner productSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productSpinner == null) {
        break missingId;
      }

      id = R.id.smsET;
      TextInputEditText smsET = ViewBindings.findChildViewById(rootView, id);
      if (smsET == null) {
        break missingId;
      }

      id = R.id.smsRadioCheck;
      MaterialCheckBox smsRadioCheck = ViewBindings.findChildViewById(rootView, id);
      if (smsRadioCheck == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root cast to LinearLayoutCompat comes last.
      return new ActivityNotificationSettingsBinding((LinearLayoutCompat) rootView, btnBack, deviceSpinner, emailET, emailRadioCheck, inAppRadioCheck, notiTypeRecyclerView, notificationTypeLayout, productSpinner, smsET, smsRadioCheck);
    }
    // Example: if smsET were absent, the message would end with its resource name, id/smsET.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
