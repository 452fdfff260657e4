/*
 * Binds the views of the activity_moko_switch_devce_list layout, rooted in a LinearLayoutCompat,
 * to final fields. inflate builds the tree and passes its root to bind. bind looks up each child
 * by id, wraps the included emptyViewPlaceHolder layout in its own binding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityMokoSwitchDevceListBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnActive;

  @NonNull
  public final MaterialCardView btnAll;

  @NonNull
  public final MaterialCardView btnInActive;

  /**
   * Binding object of an included layout rather than a view; its inner views are reached through
   * that object's fields.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  /**
   * bind only checks that this RecyclerView exists; it sets no adapter or layout manager, and the
   * list shows no items until a caller supplies both.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvInActive;

  @NonNull
  public final TextView tvNumberOfVehicles;

  public ActivityMokoSwitchDevceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnActive,
      @NonNull MaterialCardView btnAll, @NonNull MaterialCardView btnInActive,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvActive, @NonNull TextView tvAll,
      @NonNull TextView tvInActive, @NonNull TextView tvNumberOfVehicles) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnActive = btnActive;
    this.btnAll = btnAll;
    this.btnInActive = btnInActive;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvList = rvList;
    this.srList = srList;
    this.tvActive = tvActive;
    this.tvAll = tvAll;
    this.tvInActive = tvInActive;
    this.tvNumberOfVehicles = tvNumberOfVehicles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMokoSwitchDevceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called. Inflation
   * itself never attaches, so bind always receives the layout's own root.
   */
  @NonNull
  public static ActivityMokoSwitchDevceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moko_switch_devce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when rootView is a LinearLayoutCompat and every id below resolves beneath it to
   * a view of the declared class. Otherwise it throws on the first missing id, or with
   * ClassCastException on a type mismatch.
   */
  @NonNull
  public static ActivityMokoSwitchDevceListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnActive;
      MaterialCardView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialCardView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnInActive;
      MaterialCardView btnInActive = ViewBindings.findChildViewById(rootView, id);
      if (btnInActive == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces ahead of
      // any later missing id.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvInActive;
      TextView tvInActive = ViewBindings.findChildViewById(rootView, id);
      if (tvInActive == null) {
        break missingId;
      }

      id = R.id.tvNumberOfVehicles;
      TextView tvNumberOfVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfVehicles == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast happens only after all lookups, so a wrong root type is
      // reported after, not instead of, a missing child.
      return new ActivityMokoSwitchDevceListBinding((LinearLayoutCompat) rootView, backButton, btnActive, btnAll, btnInActive, binding_emptyViewPlaceHolder, rvList, srList, tvActive, tvAll, tvInActive, tvNumberOfVehicles);
    }
    // If rvList were the first absent view, id would still hold its value here and the message
    // would end with its name, id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
