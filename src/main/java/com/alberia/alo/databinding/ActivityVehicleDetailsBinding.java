/*
 * Maps the activity_vehicle_details layout to forty-four typed, final view fields plus its
 * LinearLayoutCompat root. Control enters through inflate, which builds the tree and can add it to
 * a parent, or directly through bind on an existing tree; either way, bind is the only place
 * lookups happen. bind resolves each id in field order, stops at the first one no descendant
 * carries and throws with that id's resource name, so a constructed binding holds no null view.
 * The constructor takes the views by position, which ties its parameter order to the order in
 * which bind passes them.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityVehicleDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same LinearLayoutCompat that bind
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three containers additionalInfoContainer, purchaseInfoContainer and vehicleTypeContainer
   * are plain LinearLayoutCompat groups. Nothing here shows or hides them; any visibility handling
   * belongs to callers.
   */
  @NonNull
  public final LinearLayoutCompat additionalInfoContainer;

  @NonNull
  public final ImageView backButton;

  /**
   * The card and the LinearLayoutCompat declared next are separate views with separate ids. Both
   * must exist for bind to succeed, even though one may sit inside the other in the layout.
   */
  @NonNull
  public final MaterialCardView btnActivateAudioListenIn;

  @NonNull
  public final LinearLayoutCompat btnActivateAudioListenInContainer;

  @NonNull
  public final MaterialCardView btnEdit;

  /**
   * The three ImageButton fields ending in AI, PI and VT each pair by suffix with a
   * LinearLayoutCompat field named btnExpandableParent plus the same suffix. This class only holds
   * the references; it wires no click handling between them.
   */
  @NonNull
  public final ImageButton btnExpandableAI;

  @NonNull
  public final ImageButton btnExpandablePI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentAI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentPI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentVT;

  @NonNull
  public final ImageButton btnExpandableVT;

  /**
   * The MaterialCardView fields named btn... are cards, not Button subclasses, so button-only
   * methods are not available on them, though click listeners can still be set through View.
   */
  @NonNull
  public final MaterialCardView btnPapers;

  @NonNull
  public final MaterialCardView btnRemoteEngineLock;

  @NonNull
  public final MaterialCardView btnTrack;

  @NonNull
  public final MaterialCardView btnVehicleHighlights;

  /**
   * The field name matches its id exactly, with a lowercase d, so R.id.btndriver, not
   * R.id.btnDriver, must exist in the layout.
   */
  @NonNull
  public final MaterialCardView btndriver;

  /**
   * The id here is simply container. bind searches for it like any other required id, and the
   * binding keeps it as a field distinct from rootView.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Together with tvRemoteEngineStatus and its container, this image view is found by its own id.
   * None of them is set to any state by this class.
   */
  @NonNull
  public final AppCompatImageView ivRemoteEngineStatus;

  @NonNull
  public final AppCompatImageView ivVehicleImage;

  @NonNull
  public final LinearLayoutCompat purchaseInfoContainer;

  @NonNull
  public final SwipeRefreshLayout srList;

  /**
   * The capital V is part of the id itself, so the layout must declare tVLicenseNumber with
   * exactly that casing for bind to find it.
   */
  @NonNull
  public final TextView tVLicenseNumber;

  @NonNull
  public final TextView tvActivateAudioListenIn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAssetType;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvBuildYear;

  @NonNull
  public final TextView tvChassis;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvEstimatedMileage;

  @NonNull
  public final TextView tvFuelCapacity;

  @NonNull
  public final TextView tvFuelConversion;

  @NonNull
  public final TextView tvInstallationDate;

  @NonNull
  public final TextView tvOwnershipType;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvRemoteEngineStatus;

  /**
   * Despite its tv prefix, this field is a LinearLayoutCompat, not a TextView, and bind looks it
   * up with that type.
   */
  @NonNull
  public final LinearLayoutCompat tvRemoteEngineStatusContainer;

  @NonNull
  public final TextView tvVehicleDisplayName;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvWarrantyExpirationDate;

  @NonNull
  public final LinearLayoutCompat vehicleTypeContainer;

  /**
   * Takes forty-five views by position. Many share the TextView or MaterialCardView type, so a
   * swapped argument compiles without error and binds a field to the wrong view; keep this order
   * in step with the call at the end of bind.
   */
  public ActivityVehicleDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalInfoContainer, @NonNull ImageView backButton,
      @NonNull MaterialCardView btnActivateAudioListenIn,
      @NonNull LinearLayoutCompat btnActivateAudioListenInContainer,
      @NonNull MaterialCardView btnEdit, @NonNull ImageButton btnExpandableAI,
      @NonNull ImageButton btnExpandablePI, @NonNull LinearLayoutCompat btnExpandableParentAI,
      @NonNull LinearLayoutCompat btnExpandableParentPI,
      @NonNull LinearLayoutCompat btnExpandableParentVT, @NonNull ImageButton btnExpandableVT,
      @NonNull MaterialCardView btnPapers, @NonNull MaterialCardView btnRemoteEngineLock,
      @NonNull MaterialCardView btnTrack, @NonNull MaterialCardView btnVehicleHighlights,
      @NonNull MaterialCardView btndriver, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView ivRemoteEngineStatus, @NonNull AppCompatImageView ivVehicleImage,
      @NonNull LinearLayoutCompat purchaseInfoContainer, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tVLicenseNumber, @NonNull TextView tvActivateAudioListenIn,
      @NonNull TextView tvAddress, @NonNull TextView tvAssetType, @NonNull TextView tvBodyType,
      @NonNull TextView tvBuildYear, @NonNull TextView tvChassis, @NonNull TextView tvColor,
      @NonNull TextView tvDriver, @NonNull TextView tvEstimatedMileage,
      @NonNull TextView tvFuelCapacity, @NonNull TextView tvFuelConversion,
      @NonNull TextView tvInstallationDate, @NonNull TextView tvOwnershipType,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvRemoteEngineStatus,
      @NonNull LinearLayoutCompat tvRemoteEngineStatusContainer,
      @NonNull TextView tvVehicleDisplayName, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType,
      @NonNull TextView tvWarrantyExpirationDate,
      @NonNull LinearLayoutCompat vehicleTypeContainer) {
    // Each assignment copies one parameter into the matching final field. Fields cannot change
    // after construction, so a binding stays tied to the tree it was built from.
    this.rootView = rootView;
    this.additionalInfoContainer = additionalInfoContainer;
    this.backButton = backButton;
    this.btnActivateAudioListenIn = btnActivateAudioListenIn;
    this.btnActivateAudioListenInContainer = btnActivateAudioListenInContainer;
    this.btnEdit = btnEdit;
    this.btnExpandableAI = btnExpandableAI;
    this.btnExpandablePI = btnExpandablePI;
    this.btnExpandableParentAI = btnExpandableParentAI;
    this.btnExpandableParentPI = btnExpandableParentPI;
    this.btnExpandableParentVT = btnExpandableParentVT;
    this.btnExpandableVT = btnExpandableVT;
    this.btnPapers = btnPapers;
    this.btnRemoteEngineLock = btnRemoteEngineLock;
    this.btnTrack = btnTrack;
    this.btnVehicleHighlights = btnVehicleHighlights;
    this.btndriver = btndriver;
    this.container = container;
    this.ivRemoteEngineStatus = ivRemoteEngineStatus;
    this.ivVehicleImage = ivVehicleImage;
    this.purchaseInfoContainer = purchaseInfoContainer;
    this.srList = srList;
    this.tVLicenseNumber = tVLicenseNumber;
    this.tvActivateAudioListenIn = tvActivateAudioListenIn;
    this.tvAddress = tvAddress;
    this.tvAssetType = tvAssetType;
    this.tvBodyType = tvBodyType;
    this.tvBuildYear = tvBuildYear;
    this.tvChassis = tvChassis;
    this.tvColor = tvColor;
    this.tvDriver = tvDriver;
    this.tvEstimatedMileage = tvEstimatedMileage;
    this.tvFuelCapacity = tvFuelCapacity;
    this.tvFuelConversion = tvFuelConversion;
    this.tvInstallationDate = tvInstallationDate;
    this.tvOwnershipType = tvOwnershipType;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRemoteEngineStatus = tvRemoteEngineStatus;
    this.tvRemoteEngineStatusContainer = tvRemoteEngineStatusContainer;
    this.tvVehicleDisplayName = tvVehicleDisplayName;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
    this.tvWarrantyExpirationDate = tvWarrantyExpirationDate;
    this.vehicleTypeContainer = vehicleTypeContainer;
  }

  /**
   * Returns the same object bind received, already typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the tree is built standalone and the caller
   * decides where it goes.
   */
  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // separately below, so the flag alone controls it.
    View root = inflater.inflate(R.layout.activity_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a view is absent the exception is thrown with the
    // root already inside the parent.
    return bind(root);
  }

  /**
   * Requires a LinearLayoutCompat root whose descendants carry all forty-four ids. It never
   * returns a partial binding: it either builds the full object or throws.
   */
  @NonNull
  public static ActivityVehicleDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step writes the id before the lookup, so after any break the variable still holds the
      // id that failed. Example: if the first two lookups succeed and btnActivateAudioListenIn is
      // not found, the loop of checks stops there and the message names that id.
      id = R.id.additionalInfoContainer;
      LinearLayoutCompat additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnActivateAudioListenIn;
      MaterialCardView btnActivateAudioListenIn = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateAudioListenIn == null) {
        break missingId;
      }

      // Found independently of the card above. Even if this container exists, a missing card would
      // already have ended bind with that card's name.
      id = R.id.btnActivateAudioListenInContainer;
      LinearLayoutCompat btnActivateAudioListenInContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateAudioListenInContainer == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnExpandableAI;
      ImageButton btnExpandableAI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableAI == null) {
        break missingId;
      }

      id = R.id.btnExpandablePI;
      ImageButton btnExpandablePI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandablePI == null) {
        break missingId;
      }

      id = R.id.btnExpandableParentAI;
      LinearLayoutCompat btnExpandableParentAI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableParentAI == null) {
        break missingId;
      }

      id = R.id.btnExpandableParentPI;
      LinearLayoutCompat btnExpandableParentPI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableParentPI == null) {
        break missingId;
      }

      id = R.id.btnExpandableParentVT;
      LinearLayoutCompat btnExpandableParentVT = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableParentVT == null) {
        break missingId;
      }

      id = R.id.btnExpandableVT;
      ImageButton btnExpandableVT = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableVT == null) {
        break missingId;
      }

      id = R.id.btnPapers;
      MaterialCardView btnPapers = ViewBindings.findChildViewById(rootView, id);
      if (btnPapers == null) {
        break missingId;
      }

      id = R.id.btnRemoteEngineLock;
      MaterialCardView btnRemoteEngineLock = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteEngineLock == null) {
        break missingId;
      }

      id = R.id.btnTrack;
      MaterialCardView btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.btnVehicleHighlights;
      MaterialCardView btnVehicleHighlights = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleHighlights == null) {
        break missingId;
      }

      id = R.id.btndriver;
      MaterialCardView btndriver = ViewBindings.findChildViewById(rootView, id);
      if (btndriver == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivRemoteEngineStatus;
      AppCompatImageView ivRemoteEngineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteEngineStatus == null) {
        break missingId;
      }

      id = R.id.ivVehicleImage;
      AppCompatImageView ivVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleImage == null) {
        break missingId;
      }

      id = R.id.purchaseInfoContainer;
      LinearLayoutCompat purchaseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoContainer == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      // Lookups depend only on id and expected type. A view that carries this id but is not a
      // TextView is not treated as absent; it surfaces as a ClassCastException here.
      id = R.id.tVLicenseNumber;
      TextView tVLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tVLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvActivateAudioListenIn;
      TextView tvActivateAudioListenIn = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateAudioListenIn == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAssetType;
      TextView tvAssetType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetType == null) {
        break missingId;
      }

      id = R.id.tvBodyType;
      TextView tvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tvBuildYear;
      TextView tvBuildYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildYear == null) {
        break missingId;
      }

      id = R.id.tvChassis;
      TextView tvChassis = ViewBindings.findChildViewById(rootView, id);
      if (tvChassis == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEstimatedMileage;
      TextView tvEstimatedMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedMileage == null) {
        break missingId;
      }

      id = R.id.tvFuelCapacity;
      TextView tvFuelCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelCapacity == null) {
        break missingId;
      }

      id = R.id.tvFuelConversion;
      TextView tvFuelConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConversion == null) {
        break missingId;
      }

      id = R.id.tvInstallationDate;
      TextView tvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDate == null) {
        break missingId;
      }

      id = R.id.tvOwnershipType;
      TextView tvOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipType == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDate;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tvRemoteEngineStatus;
      TextView tvRemoteEngineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteEngineStatus == null) {
        break missingId;
      }

      // Looked up as a LinearLayoutCompat, matching the field type despite the tv prefix in its
      // name.
      id = R.id.tvRemoteEngineStatusContainer;
      LinearLayoutCompat tvRemoteEngineStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteEngineStatusContainer == null) {
        break missingId;
      }

      id = R.id.tvVehicleDisplayName;
      TextView tvVehicleDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDisplayName == null) {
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

      id = R.id.tvWarrantyExpirationDate;
      TextView tvWarrantyExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyExpirationDate == null) {
        break missingId;
      }

      // This is the last required id; once it is found, every local above is known to be non-null.
      id = R.id.vehicleTypeContainer;
      LinearLayoutCompat vehicleTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeContainer == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor's parameters. The root cast
      // happens here, so a non-LinearLayoutCompat root fails only after all lookups succeed.
      return new ActivityVehicleDetailsBinding((LinearLayoutCompat) rootView, additionalInfoContainer, backButton, btnActivateAudioListenIn, btnActivateAudioListenInContainer, btnEdit, btnExpandableAI, btnExpandablePI, btnExpandableParentAI, btnExpandableParentPI, btnExpandableParentVT, btnExpandableVT, btnPapers, btnRemoteEngineLock, btnTrack, btnVehicleHighlights, btndriver, container, ivRemoteEngineStatus, ivVehicleImage, purchaseInfoContainer, srList, tVLicenseNumber, tvActivateAudioListenIn, tvAddress, tvAssetType, tvBodyType, tvBuildYear, tvChassis, tvColor, tvDriver, tvEstimatedMileage, tvFuelCapacity, tvFuelConversion, tvInstallationDate, tvOwnershipType, tvPurchaseDate, tvRemoteEngineStatus, tvRemoteEngineStatusContainer, tvVehicleDisplayName, tvVehicleModel, tvVehicleName, tvVehicleType, tvWarrantyExpirationDate, vehicleTypeContainer);
    }
    // Turns the stored id into a name of the form package:id/entry, for example ending in
    // id/tvChassis, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
