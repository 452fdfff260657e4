/*
 * Binds the six child views of the activity_mqtt_device_critical_level_alarm layout, rooted in a
 * LinearLayoutCompat, to final fields. inflate builds the tree and hands its root to bind. bind
 * resolves each id in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ActivityMqttDeviceCriticalLevelAlarmBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot. bind casts the incoming view to this type, so the
   * layout root must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnSnooze;

  @NonNull
  public final MaterialCardView btnStop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPushDetails;

  public ActivityMqttDeviceCriticalLevelAlarmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnSnooze,
      @NonNull MaterialCardView btnStop, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLocation, @NonNull TextView tvPushDetails) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnSnooze = btnSnooze;
    this.btnStop = btnStop;
    this.progressBar = progressBar;
    this.tvLocation = tvLocation;
    this.tvPushDetails = tvPushDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMqttDeviceCriticalLevelAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The root
   * is added before binding, so a later failure in bind leaves it attached.
   */
  @NonNull
  public static ActivityMqttDeviceCriticalLevelAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mqtt_device_critical_level_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view may be passed, but each of the six ids must resolve beneath it to a view of the
   * declared class. A class mismatch fails with ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityMqttDeviceCriticalLevelAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnSnooze;
      MaterialCardView btnSnooze = ViewBindings.findChildViewById(rootView, id);
      if (btnSnooze == null) {
        break missingId;
      }

      id = R.id.btnStop;
      MaterialCardView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPushDetails;
      TextView tvPushDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPushDetails == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast comes last.
      return new ActivityMqttDeviceCriticalLevelAlarmBinding((LinearLayoutCompat) rootView, backButton, btnSnooze, btnStop, progressBar, tvLocation, tvPushDetails);
    }
    // For example, a missing tvLocation yields a message ending in id/tvLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
