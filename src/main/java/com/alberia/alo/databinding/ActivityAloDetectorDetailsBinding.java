/*
 * Binds the views of layout activity_alo_detector_details: a back button, three MaterialCardView
 * buttons, an expand ImageButton, three LinearLayoutCompat views, a SwipeRefreshLayout and three
 * text views. inflate builds the tree and hands its root to bind. bind looks up the twelve
 * children by id in alphabetical order of their names, throws on the first one that is absent, and
 * otherwise fills a new instance. The root is private and reached through getRoot.
 */
package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAloDetectorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat assetTypeContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnEdit;

  /**
   * btnExpandableAssetType and btnExpandableParentVT are each looked up directly from rootView by
   * their own ids; neither lookup depends on the other.
   */
  @NonNull
  public final ImageButton btnExpandableAssetType;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentVT;

  @NonNull
  public final MaterialCardView btnTrack;

  @NonNull
  public final MaterialCardView btnVehicleHighlights;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAssignedAsset;

  /**
   * tvVehicleDisplayName and tvVehicleName are distinct TextViews that sit next to each other in
   * the constructor, so a swapped pair in a direct call compiles and shows each text in the other
   * view.
   */
  @NonNull
  public final TextView tvVehicleDisplayName;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Stores each reference without checks; bind is the only code here that ensures they are
   * non-null.
   */
  public ActivityAloDetectorDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat assetTypeContainer, @NonNull ImageView backButton,
      @NonNull MaterialCardView btnEdit, @NonNull ImageButton btnExpandableAssetType,
      @NonNull LinearLayoutCompat btnExpandableParentVT, @NonNull MaterialCardView btnTrack,
      @NonNull MaterialCardView btnVehicleHighlights, @NonNull LinearLayoutCompat container,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvAssignedAsset,
      @NonNull TextView tvVehicleDisplayName, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.assetTypeContainer = assetTypeContainer;
    this.backButton = backButton;
    this.btnEdit = btnEdit;
    this.btnExpandableAssetType = btnExpandableAssetType;
    this.btnExpandableParentVT = btnExpandableParentVT;
    this.btnTrack = btnTrack;
    this.btnVehicleHighlights = btnVehicleHighlights;
    this.container = container;
    this.srList = srList;
    this.tvAssignedAsset = tvAssignedAsset;
    this.tvVehicleDisplayName = tvVehicleDisplayName;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAloDetectorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAloDetectorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent, if given, only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_alo_detector_details, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws after the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAloDetectorDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks follow the id names alphabetically, so assetTypeContainer comes first here;
      // when several views are absent, the exception names the first one in that order.
      id = R.id.assetTypeContainer;
      // A view whose class in the layout is not a LinearLayoutCompat throws ClassCastException on
      // this assignment instead of giving a null result.
      LinearLayoutCompat assetTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnExpandableAssetType;
      ImageButton btnExpandableAssetType = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableAssetType == null) {
        break missingId;
      }

      id = R.id.btnExpandableParentVT;
      LinearLayoutCompat btnExpandableParentVT = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableParentVT == null) {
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

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvAssignedAsset;
      TextView tvAssignedAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedAsset == null) {
        break missingId;
      }

      id = R.id.tvVehicleDisplayName;
      TextView tvVehicleDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDisplayName == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only once all twelve lookups passed; a root that is not a LinearLayoutCompat fails
      // on this cast.
      return new ActivityAloDetectorDetailsBinding((LinearLayoutCompat) rootView, assetTypeContainer, backButton, btnEdit, btnExpandableAssetType, btnExpandableParentVT, btnTrack, btnVehicleHighlights, container, srList, tvAssignedAsset, tvVehicleDisplayName, tvVehicleName);
    }
    // id holds the id of the failing lookup, and getResourceName gives its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
