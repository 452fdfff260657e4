/*
 * Binds the views of layout activity_asset_details: a back button, three MaterialCardView actions,
 * an expand ImageButton with a LinearLayoutCompat parent, an AppCompatImageButton, a container, a
 * SwipeRefreshLayout and four text views. inflate produces the tree and passes its root to bind.
 * bind fetches the thirteen children by id, throws on the first one that is absent, and otherwise
 * builds a single instance that holds them all. The root is private and reached through getRoot.
 */
package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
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

public final class ActivityAssetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * btnAssign, btnDeAssign and btnEdit share a type and are adjacent in the constructor, so a
   * swapped pair in a direct call compiles and binds a field to another card.
   */
  @NonNull
  public final MaterialCardView btnAssign;

  @NonNull
  public final MaterialCardView btnDeAssign;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final ImageButton btnExpandableGI;

  @NonNull
  public final LinearLayoutCompat btnExpandableGIParent;

  /**
   * Typed AppCompatImageButton, while btnExpandableGI is the platform ImageButton; the layout must
   * declare a class compatible with each, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnTrash;

  @NonNull
  public final LinearLayoutCompat generalInfoContainer;

  @NonNull
  public final SwipeRefreshLayout srlList;

  /**
   * The four text views from tvAdditionalNote to tvDeviceName are adjacent constructor parameters
   * of the same type, so the compiler does not check their order in a direct call.
   */
  @NonNull
  public final TextView tvAdditionalNote;

  @NonNull
  public final TextView tvAssetDescription;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Keeps references as passed; nothing here checks for null, so only bind ensures they were
   * found.
   */
  public ActivityAssetDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAssign,
      @NonNull MaterialCardView btnDeAssign, @NonNull MaterialCardView btnEdit,
      @NonNull ImageButton btnExpandableGI, @NonNull LinearLayoutCompat btnExpandableGIParent,
      @NonNull AppCompatImageButton btnTrash, @NonNull LinearLayoutCompat generalInfoContainer,
      @NonNull SwipeRefreshLayout srlList, @NonNull TextView tvAdditionalNote,
      @NonNull TextView tvAssetDescription, @NonNull TextView tvAssetName,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAssign = btnAssign;
    this.btnDeAssign = btnDeAssign;
    this.btnEdit = btnEdit;
    this.btnExpandableGI = btnExpandableGI;
    this.btnExpandableGIParent = btnExpandableGIParent;
    this.btnTrash = btnTrash;
    this.generalInfoContainer = generalInfoContainer;
    this.srlList = srlList;
    this.tvAdditionalNote = tvAdditionalNote;
    this.tvAssetDescription = tvAssetDescription;
    this.tvAssetName = tvAssetName;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given: the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout parameters, and attaching is the
    // separate step below.
    View root = inflater.inflate(R.layout.activity_asset_details, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so on a missing view the root stays added to parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in alphabetical id order, from backButton to tvDeviceName; when several views
      // are absent, the exception names the first one in that order.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAssign;
      MaterialCardView btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnDeAssign;
      MaterialCardView btnDeAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnDeAssign == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnExpandableGI;
      ImageButton btnExpandableGI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableGI == null) {
        break missingId;
      }

      id = R.id.btnExpandableGIParent;
      LinearLayoutCompat btnExpandableGIParent = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableGIParent == null) {
        break missingId;
      }

      id = R.id.btnTrash;
      AppCompatImageButton btnTrash = ViewBindings.findChildViewById(rootView, id);
      if (btnTrash == null) {
        break missingId;
      }

      id = R.id.generalInfoContainer;
      LinearLayoutCompat generalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoContainer == null) {
        break missingId;
      }

      id = R.id.srlList;
      SwipeRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tvAdditionalNote;
      TextView tvAdditionalNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalNote == null) {
        break missingId;
      }

      id = R.id.tvAssetDescription;
      TextView tvAssetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDescription == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // All thirteen children were found; a root that is not a LinearLayoutCompat now fails with
      // ClassCastException.
      return new ActivityAssetDetailsBinding((LinearLayoutCompat) rootView, backButton, btnAssign, btnDeAssign, btnEdit, btnExpandableGI, btnExpandableGIParent, btnTrash, generalInfoContainer, srlList, tvAdditionalNote, tvAssetDescription, tvAssetName, tvDeviceName);
    }
    // getResourceName maps the failing id to package:id/name, so a missing btnTrash gives a
    // message ending in id/btnTrash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
