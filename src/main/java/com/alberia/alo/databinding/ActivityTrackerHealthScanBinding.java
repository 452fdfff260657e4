/*
 * Binds the activity_tracker_health_scan layout, including two nested bindings for layouts pulled
 * in as child views: an empty-state placeholder and a health scan result component. bind looks up
 * each id in order. For the two nested ones, it finds the container view, passes it to that
 * layout's own bind, and stores the nested binding instead of the raw view. Inflation goes through
 * the same path and ends in bind, so a tree built either way gets the same checks.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTrackerHealthScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnScanVehicle;

    /**
     * Holds a binding, not a view; its own fields reach the views inside the included placeholder
     * layout.
     */
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final LayoutTrackerHealthScanResultComponentBinding includeVTSHealthScanOk;

    @NonNull
    public final AppCompatImageView ivTrackerImage;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final LinearLayoutCompat parentContainer;

    @NonNull
    public final LinearLayoutCompat scanVehicleContainer;

    @NonNull
    public final Spinner spinnerTrackerList;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    /**
     * Fields are filled by position in declaration order, whatever the parameter names say. The
     * third argument, a PlaceHolderEmptyViewBinding, becomes emptyViewPlaceHolder, and the sixth,
     * a LottieAnimationView, becomes lottieAnimationView. bind passes its values in that order.
     */
    public ActivityTrackerHealthScanBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnScanVehicle,
            @NonNull PlaceHolderEmptyViewBinding cardView,
            @NonNull LayoutTrackerHealthScanResultComponentBinding cardView1,
            @NonNull AppCompatImageView emptyViewPlaceHolder, @NonNull LottieAnimationView errorNotice,
            @NonNull LinearLayoutCompat icNotice, @NonNull LinearLayoutCompat includeVTSHealthScanOk,
            @NonNull Spinner ivTrackerImage, @NonNull TextView lottieAnimationView,
            @NonNull TextView parentContainer, @NonNull TextView scanVehicleContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnScanVehicle = btnScanVehicle;
        this.emptyViewPlaceHolder = cardView;
        this.includeVTSHealthScanOk = cardView1;
        this.ivTrackerImage = emptyViewPlaceHolder;
        this.lottieAnimationView = errorNotice;
        this.parentContainer = icNotice;
        this.scanVehicleContainer = includeVTSHealthScanOk;
        this.spinnerTrackerList = ivTrackerImage;
        this.tvVehicleModel = lottieAnimationView;
        this.tvVehicleName = parentContainer;
        this.tvVehicleType = scanVehicleContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityTrackerHealthScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerHealthScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then adding by hand lets parent supply layout params without
    // attaching the view twice. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_tracker_health_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerHealthScanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnScanVehicle;
      MaterialCardView btnScanVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnScanVehicle == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Looked up as a plain View because only its presence is checked here; the typed children
      // are resolved by the nested bind on the next step.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. A failure inside
      // PlaceHolderEmptyViewBinding.bind therefore stops this method before includeVTSHealthScanOk
      // or any later id is checked.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.includeVTSHealthScanOk;
      View includeVTSHealthScanOk = ViewBindings.findChildViewById(rootView, id);
      if (includeVTSHealthScanOk == null) {
        break missingId;
      }
      // Same pattern as the placeholder: the view with id includeVTSHealthScanOk is treated as the
      // root of the included result layout and wrapped in its own binding.
      LayoutTrackerHealthScanResultComponentBinding binding_includeVTSHealthScanOk = LayoutTrackerHealthScanResultComponentBinding.bind(includeVTSHealthScanOk);

      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // A view with this id that is not a LottieAnimationView fails the implicit cast with a
      // ClassCastException instead of reaching the missing-id message.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.parentContainer;
      LinearLayoutCompat parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.scanVehicleContainer;
      LinearLayoutCompat scanVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanVehicleContainer == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // Reached only after all twelve ids were found. The two nested bindings go third and fourth
      // after the root, where the constructor expects them.
      return new ActivityTrackerHealthScanBinding((LinearLayoutCompat) rootView, backButton, btnScanVehicle, binding_emptyViewPlaceHolder, binding_includeVTSHealthScanOk, ivTrackerImage, lottieAnimationView, parentContainer, scanVehicleContainer, spinnerTrackerList, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // For a layout without scanVehicleContainer, the message ends in that id's resource name,
    // because id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
