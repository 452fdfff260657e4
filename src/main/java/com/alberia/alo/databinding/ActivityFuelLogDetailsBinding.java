/*
 * Gives typed access to the sixteen child views of the activity_fuel_log_details layout plus its
 * LinearLayoutCompat root. The inflate overloads build the tree and pass it to bind. bind resolves
 * each child by id in a fixed order and returns a binding only when all are present; otherwise it
 * throws NullPointerException naming the first absent one. All fields are final, so a binding is
 * tied to the single tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityFuelLogDetailsBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. bind requires the view it binds to be a
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Both edit and delete controls are MaterialCardView instances rather than buttons.
     */
    @NonNull
    public final MaterialCardView btnDelete;

    @NonNull
    public final MaterialCardView btnEdit;

    @NonNull
    public final AppCompatImageView ivVehicleType;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The only refreshing container bound here; bind locates it but sets no listener on it.
     */
    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverNumber;

    @NonNull
    public final TextView tvFuelType;

    /**
     * tvOdoMeter, tvRate, tvVolume and the other text fields are plain TextView references; bind
     * assigns no text, so any content comes from the layout until the caller sets it.
     */
    @NonNull
    public final TextView tvOdoMeter;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    @NonNull
    public final TextView tvVolume;

    /**
     * Assigns parameters to fields one for one. Fourteen of the parameters are TextView, so the
     * call in bind must keep this exact order, or values land in the wrong fields without a
     * compile error.
     */
    public ActivityFuelLogDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnDelete,
            @NonNull MaterialCardView btnEdit, @NonNull AppCompatImageView ivVehicleType,
            @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout srList,
            @NonNull TextView tvDriverName, @NonNull TextView tvDriverNumber,
            @NonNull TextView tvFuelType, @NonNull TextView tvOdoMeter, @NonNull TextView tvRate,
            @NonNull TextView tvTotalPrice, @NonNull TextView tvVehicleModel,
            @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType,
            @NonNull TextView tvVolume) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.ivVehicleType = ivVehicleType;
        this.progressBar = progressBar;
        this.srList = srList;
        this.tvDriverName = tvDriverName;
        this.tvDriverNumber = tvDriverNumber;
        this.tvFuelType = tvFuelType;
        this.tvOdoMeter = tvOdoMeter;
        this.tvRate = tvRate;
        this.tvTotalPrice = tvTotalPrice;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleType = tvVehicleType;
        this.tvVolume = tvVolume;
    }

    /**
     * Returns the root stored by the constructor, the same object bind received.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityFuelLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the view is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityFuelLogDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind must cast.
    // Passing parent still supplies its layout parameters when parent is non-null.
    View root = inflater.inflate(R.layout.activity_fuel_log_details, parent, false);
    // Adding by hand keeps root as the inflated layout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order listed; a missing tvRate, for example, stops the lookups
   * there, so tvTotalPrice and the later children are never searched for. Only the first absent
   * child is reported.
   */
  @NonNull
  public static ActivityFuelLogDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Code after this block is reached only by a break, so id there is always the id whose lookup
    // returned null.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNumber;
      TextView tvDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumber == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tvOdoMeter;
      TextView tvOdoMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvOdoMeter == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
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

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups found a view. The cast to LinearLayoutCompat can still
      // throw ClassCastException if the root has another type.
      return new ActivityFuelLogDetailsBinding((LinearLayoutCompat) rootView, backButton, btnDelete, btnEdit, ivVehicleType, progressBar, srList, tvDriverName, tvDriverNumber, tvFuelType, tvOdoMeter, tvRate, tvTotalPrice, tvVehicleModel, tvVehicleName, tvVehicleType, tvVolume);
    }
    // Resolves the id to its package:id/entry name; a missing tvVolume would appear as
    // package:id/tvVolume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
