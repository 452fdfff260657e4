/*
 * Binds the activity_update_vehicle_details layout under a LinearLayoutCompat root. It is a form
 * of nineteen text input fields and four text input layouts, plus a back button, an update card
 * button, a progress bar and a driver spinner. Both inflate methods reach bind, which looks up all
 * twenty-seven ids in alphabetical order. It builds the binding only if each id is present;
 * otherwise it throws naming the first missing id. The fields are final and set once in the
 * constructor from the views bind found.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUpdateVehicleDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnUpdate;

    /**
     * One of four TextInputLayout fields; because they share a type, only the ids bind looks up
     * tell them apart.
     */
    @NonNull
    public final TextInputLayout displayNameLayout;

    @NonNull
    public final TextInputLayout estimatedMileageLayout;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etAssetType;

    @NonNull
    public final TextInputEditText etBodyType;

    @NonNull
    public final TextInputEditText etBuildYear;

    /**
     * bind looks this field up under the id R.id.etChassisNumbner, so the layout id must use
     * exactly that spelling.
     */
    @NonNull
    public final TextInputEditText etChassisNumbner;

    @NonNull
    public final TextInputEditText etColor;

    @NonNull
    public final TextInputEditText etDisplayName;

    @NonNull
    public final TextInputEditText etEngineNumber;

    @NonNull
    public final TextInputEditText etEstimatedMileage;

    @NonNull
    public final TextInputEditText etFuelCapacity;

    @NonNull
    public final TextInputEditText etFuelConversion;

    @NonNull
    public final TextInputEditText etInstallationDate;

    @NonNull
    public final TextInputEditText etLicenseNumber;

    @NonNull
    public final TextInputEditText etManager;

    @NonNull
    public final TextInputEditText etOwnerShipType;

    @NonNull
    public final TextInputEditText etPurchaseDate;

    @NonNull
    public final TextInputEditText etVehicleModel;

    @NonNull
    public final TextInputEditText etVehicleType;

    @NonNull
    public final TextInputEditText etWarrantyExpirationDate;

    @NonNull
    public final TextInputLayout fuelCapacityLayout;

    @NonNull
    public final TextInputLayout licenseNumberLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The binding sets no adapter or selection on this spinner; it only holds the view.
     */
    @NonNull
    public final Spinner spinnerDriverList;

    /**
     * Assignment is positional. The first view argument, named addressLayout, becomes backButton;
     * the third, named backButton, becomes displayNameLayout; and the last, a Spinner, becomes
     * spinnerDriverList. Nineteen TextInputEditText arguments sit in a row, so swapping any two
     * would still compile; callers must keep bind's order.
     */
    public ActivityUpdateVehicleDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView addressLayout, @NonNull MaterialCardView assetTypeLayout,
            @NonNull TextInputLayout backButton, @NonNull TextInputLayout bodyTypeLayout,
            @NonNull TextInputEditText btnUpdate, @NonNull TextInputEditText buildYearLayout,
            @NonNull TextInputEditText chassisNumberLayout, @NonNull TextInputEditText colorLayout,
            @NonNull TextInputEditText displayNameLayout, @NonNull TextInputEditText engineNumberLayout,
            @NonNull TextInputEditText estimatedMileageLayout, @NonNull TextInputEditText etAddress,
            @NonNull TextInputEditText etAssetType, @NonNull TextInputEditText etBodyType,
            @NonNull TextInputEditText etBuildYear, @NonNull TextInputEditText etChassisNumbner,
            @NonNull TextInputEditText etColor, @NonNull TextInputEditText etDisplayName,
            @NonNull TextInputEditText etEngineNumber, @NonNull TextInputEditText etEstimatedMileage,
            @NonNull TextInputEditText etFuelCapacity, @NonNull TextInputEditText etFuelConversion,
            @NonNull TextInputEditText etInstallationDate, @NonNull TextInputLayout etLicenseNumber,
            @NonNull TextInputLayout etManager, @NonNull ProgressBar etOwnerShipType,
            @NonNull Spinner etPurchaseDate) {
        this.rootView = rootView;
        this.backButton = addressLayout;
        this.btnUpdate = assetTypeLayout;
        this.displayNameLayout = backButton;
        this.estimatedMileageLayout = bodyTypeLayout;
        this.etAddress = btnUpdate;
        this.etAssetType = buildYearLayout;
        this.etBodyType = chassisNumberLayout;
        this.etBuildYear = colorLayout;
        this.etChassisNumbner = displayNameLayout;
        this.etColor = engineNumberLayout;
        this.etDisplayName = estimatedMileageLayout;
        this.etEngineNumber = etAddress;
        this.etEstimatedMileage = etAssetType;
        this.etFuelCapacity = etBodyType;
        this.etFuelConversion = etBuildYear;
        this.etInstallationDate = etChassisNumbner;
        this.etLicenseNumber = etColor;
        this.etManager = etDisplayName;
        this.etOwnerShipType = etEngineNumber;
        this.etPurchaseDate = etEstimatedMileage;
        this.etVehicleModel = etFuelCapacity;
        this.etVehicleType = etFuelConversion;
        this.etWarrantyExpirationDate = etInstallationDate;
        this.fuelCapacityLayout = etLicenseNumber;
        this.licenseNumberLayout = etManager;
        this.progressBar = etOwnerShipType;
        this.spinnerDriverList = etPurchaseDate;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityUpdateVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here because false is passed. attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_update_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the root is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateVehicleDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Worked case: a layout lacking etColor passes the nine lookups before it and leaves the
      // block with id equal to R.id.etColor, which then names the exception.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialCardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.displayNameLayout;
      TextInputLayout displayNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayNameLayout == null) {
        break missingId;
      }

      id = R.id.estimatedMileageLayout;
      TextInputLayout estimatedMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedMileageLayout == null) {
        break missingId;
      }

      id = R.id.etAddress;
      // From here to etWarrantyExpirationDate, nineteen lookups share the TextInputEditText type.
      // A view of another class under any of these ids fails the implicit cast with a
      // ClassCastException instead of taking the missing-id path.
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAssetType;
      TextInputEditText etAssetType = ViewBindings.findChildViewById(rootView, id);
      if (etAssetType == null) {
        break missingId;
      }

      id = R.id.etBodyType;
      TextInputEditText etBodyType = ViewBindings.findChildViewById(rootView, id);
      if (etBodyType == null) {
        break missingId;
      }

      id = R.id.etBuildYear;
      TextInputEditText etBuildYear = ViewBindings.findChildViewById(rootView, id);
      if (etBuildYear == null) {
        break missingId;
      }

      id = R.id.etChassisNumbner;
      TextInputEditText etChassisNumbner = ViewBindings.findChildViewById(rootView, id);
      if (etChassisNumbner == null) {
        break missingId;
      }

      id = R.id.etColor;
      TextInputEditText etColor = ViewBindings.findChildViewById(rootView, id);
      if (etColor == null) {
        break missingId;
      }

      id = R.id.etDisplayName;
      TextInputEditText etDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.etEngineNumber;
      TextInputEditText etEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEngineNumber == null) {
        break missingId;
      }

      id = R.id.etEstimatedMileage;
      TextInputEditText etEstimatedMileage = ViewBindings.findChildViewById(rootView, id);
      if (etEstimatedMileage == null) {
        break missingId;
      }

      id = R.id.etFuelCapacity;
      TextInputEditText etFuelCapacity = ViewBindings.findChildViewById(rootView, id);
      if (etFuelCapacity == null) {
        break missingId;
      }

      id = R.id.etFuelConversion;
      TextInputEditText etFuelConversion = ViewBindings.findChildViewById(rootView, id);
      if (etFuelConversion == null) {
        break missingId;
      }

      id = R.id.etInstallationDate;
      TextInputEditText etInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (etInstallationDate == null) {
        break missingId;
      }

      // Because lookups run in alphabetical id order, a layout missing both etLicenseNumber and
      // licenseNumberLayout reports only etLicenseNumber.
      id = R.id.etLicenseNumber;
      TextInputEditText etLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLicenseNumber == null) {
        break missingId;
      }

      id = R.id.etManager;
      TextInputEditText etManager = ViewBindings.findChildViewById(rootView, id);
      if (etManager == null) {
        break missingId;
      }

      id = R.id.etOwnerShipType;
      TextInputEditText etOwnerShipType = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerShipType == null) {
        break missingId;
      }

      id = R.id.etPurchaseDate;
      TextInputEditText etPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseDate == null) {
        break missingId;
      }

      id = R.id.etVehicleModel;
      TextInputEditText etVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleModel == null) {
        break missingId;
      }

      id = R.id.etVehicleType;
      TextInputEditText etVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleType == null) {
        break missingId;
      }

      id = R.id.etWarrantyExpirationDate;
      TextInputEditText etWarrantyExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (etWarrantyExpirationDate == null) {
        break missingId;
      }

      id = R.id.fuelCapacityLayout;
      TextInputLayout fuelCapacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelCapacityLayout == null) {
        break missingId;
      }

      id = R.id.licenseNumberLayout;
      TextInputLayout licenseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-seven views were found.
      id = R.id.spinnerDriverList;
      Spinner spinnerDriverList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDriverList == null) {
        break missingId;
      }

      // Arguments go in the constructor's positional order: the root first, then the twenty-seven
      // views in the order they were found.
      return new ActivityUpdateVehicleDetailsBinding((LinearLayoutCompat) rootView, backButton, btnUpdate, displayNameLayout, estimatedMileageLayout, etAddress, etAssetType, etBodyType, etBuildYear, etChassisNumbner, etColor, etDisplayName, etEngineNumber, etEstimatedMileage, etFuelCapacity, etFuelConversion, etInstallationDate, etLicenseNumber, etManager, etOwnerShipType, etPurchaseDate, etVehicleModel, etVehicleType, etWarrantyExpirationDate, fuelCapacityLayout, licenseNumberLayout, progressBar, spinnerDriverList);
    }
    // For a missing etManager, the message ends in the full resource name of etManager.
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
