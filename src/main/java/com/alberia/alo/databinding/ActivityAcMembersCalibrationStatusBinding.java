/*
 * Binds a member status screen: a back button, a tracker spinner, a swipe-refresh list, name,
 * number, relation and status text views, six status icons, several containers, and a nested
 * binding for an included empty-state placeholder. inflate expands the layout and passes its root
 * to bind, which finds every child by id in a fixed order. The placeholder is first found as a
 * plain view, and its own binding is then built from it before the remaining lookups continue.
 * bind returns a binding only after every lookup has succeeded, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAcMembersCalibrationStatusBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Holds a nested binding rather than a view, so the placeholder's own children are reached
   * through this object, and its root through its getRoot.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  /**
   * The six status icons share one type, so nothing but their ids tells them apart. A mix-up in
   * bind's argument order would compile and show each status on the wrong icon.
   */
  @NonNull
  public final AppCompatImageView ivAllowBatteryExceptionStatus;

  @NonNull
  public final AppCompatImageView ivAllowNotificationStatus;

  @NonNull
  public final AppCompatImageView ivAutoStartStatus;

  @NonNull
  public final AppCompatImageView ivEnableBackgroundLocationStatus;

  @NonNull
  public final AppCompatImageView ivEnableLocationStatus;

  @NonNull
  public final AppCompatImageView ivPreciseLocationStatus;

  @NonNull
  public final LinearLayoutCompat memberPermissionContainer;

  /**
   * Declared as LinearLayout, unlike the LinearLayoutCompat containers beside it; the view under
   * this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout memberStatusContainer;

  @NonNull
  public final MaterialCardView memberSummaryContainer;

  @NonNull
  public final LinearLayoutCompat parentContainer;

  @NonNull
  public final Spinner spinnerTrackerList;

  /**
   * A SwipeRefreshLayout field: callers drive pull-to-refresh through it and clear its refreshing
   * state themselves.
   */
  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Argument order must match the call in bind exactly. The six AppCompatImageView and four
   * TextView parameters in a row make a swap compile silently.
   */
  public ActivityAcMembersCalibrationStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull AppCompatImageView ivAllowBatteryExceptionStatus,
      @NonNull AppCompatImageView ivAllowNotificationStatus,
      @NonNull AppCompatImageView ivAutoStartStatus,
      @NonNull AppCompatImageView ivEnableBackgroundLocationStatus,
      @NonNull AppCompatImageView ivEnableLocationStatus,
      @NonNull AppCompatImageView ivPreciseLocationStatus,
      @NonNull LinearLayoutCompat memberPermissionContainer,
      @NonNull LinearLayout memberStatusContainer,
      @NonNull MaterialCardView memberSummaryContainer,
      @NonNull LinearLayoutCompat parentContainer, @NonNull Spinner spinnerTrackerList,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRelation, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.ivAllowBatteryExceptionStatus = ivAllowBatteryExceptionStatus;
    this.ivAllowNotificationStatus = ivAllowNotificationStatus;
    this.ivAutoStartStatus = ivAutoStartStatus;
    this.ivEnableBackgroundLocationStatus = ivEnableBackgroundLocationStatus;
    this.ivEnableLocationStatus = ivEnableLocationStatus;
    this.ivPreciseLocationStatus = ivPreciseLocationStatus;
    this.memberPermissionContainer = memberPermissionContainer;
    this.memberStatusContainer = memberStatusContainer;
    this.memberSummaryContainer = memberSummaryContainer;
    this.parentContainer = parentContainer;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRelation = tvRelation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcMembersCalibrationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcMembersCalibrationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that root is the layout's own root. When attachToParent is true,
    // the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ac_members_calibration_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcMembersCalibrationStatusBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Placeholder handling sits second in the sequence, so a missing placeholder is reported
    // before any missing icon, container or text view, and any failure inside its nested binding
    // surfaces before those later lookups run.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Found as a plain View because only the nested binding needs its type; a null result still
      // breaks out with this id.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the rest of the lookups continue.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.ivAllowBatteryExceptionStatus;
      AppCompatImageView ivAllowBatteryExceptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowBatteryExceptionStatus == null) {
        break missingId;
      }

      id = R.id.ivAllowNotificationStatus;
      AppCompatImageView ivAllowNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowNotificationStatus == null) {
        break missingId;
      }

      id = R.id.ivAutoStartStatus;
      AppCompatImageView ivAutoStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoStartStatus == null) {
        break missingId;
      }

      id = R.id.ivEnableBackgroundLocationStatus;
      AppCompatImageView ivEnableBackgroundLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableBackgroundLocationStatus == null) {
        break missingId;
      }

      id = R.id.ivEnableLocationStatus;
      AppCompatImageView ivEnableLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableLocationStatus == null) {
        break missingId;
      }

      id = R.id.ivPreciseLocationStatus;
      AppCompatImageView ivPreciseLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPreciseLocationStatus == null) {
        break missingId;
      }

      id = R.id.memberPermissionContainer;
      LinearLayoutCompat memberPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberPermissionContainer == null) {
        break missingId;
      }

      id = R.id.memberStatusContainer;
      // The declared local type adds a cast on assignment, so a view of an incompatible class here
      // throws ClassCastException instead of yielding null.
      LinearLayout memberStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberStatusContainer == null) {
        break missingId;
      }

      id = R.id.memberSummaryContainer;
      MaterialCardView memberSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberSummaryContainer == null) {
        break missingId;
      }

      id = R.id.parentContainer;
      LinearLayoutCompat parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after the placeholder and all eighteen direct lookups succeeded. The cast
      // throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityAcMembersCalibrationStatusBinding((LinearLayoutCompat) rootView, backButton, binding_emptyViewPlaceHolder, ivAllowBatteryExceptionStatus, ivAllowNotificationStatus, ivAutoStartStatus, ivEnableBackgroundLocationStatus, ivEnableLocationStatus, ivPreciseLocationStatus, memberPermissionContainer, memberStatusContainer, memberSummaryContainer, parentContainer, spinnerTrackerList, srList, tvName, tvNumber, tvRelation, tvStatus);
    }
    // Resolves the failing id to its resource name for the message; an undefined id throws
    // Resources.NotFoundException at this point instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
