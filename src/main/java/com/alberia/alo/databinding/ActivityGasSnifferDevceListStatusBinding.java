/*
 * Binds the activity_gas_sniffer_devce_list_status layout: a LinearLayoutCompat root, four
 * MaterialCardView controls, an included placeholder wrapped in PlaceHolderEmptyViewBinding, a
 * RecyclerView with its SwipeRefreshLayout, and five TextViews. The inflate overloads build the
 * tree and call bind. bind resolves all thirteen children by id in a fixed order, then calls the
 * constructor. The first absent child ends the lookups and bind throws NullPointerException with
 * that child's resource name.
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

public final class ActivityGasSnifferDevceListStatusBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind casts the view it receives to this type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * btnAll, btnOffline, btnSafe and btnUnsafe are separate MaterialCardView references; bind
     * links none of them to the TextViews or to the list.
     */
    @NonNull
    public final MaterialCardView btnAll;

    @NonNull
    public final MaterialCardView btnOffline;

    @NonNull
    public final MaterialCardView btnSafe;

    @NonNull
    public final MaterialCardView btnUnsafe;

    /**
     * Nested binding made in bind from the view found under R.id.emptyViewPlaceHolder; its inner
     * views are reached through it.
     */
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    /**
     * tvAll, tvInActive, tvNumberOfVehicles, tvSafe and tvUnsafe hold no text set by this class.
     */
    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvInActive;

    @NonNull
    public final TextView tvNumberOfVehicles;

    @NonNull
    public final TextView tvSafe;

    @NonNull
    public final TextView tvUnsafe;

    /**
     * The constructor call in bind must pass arguments in this order. Four MaterialCardView and
     * five TextView parameters sit in runs, so a reorder within a run would compile yet swap
     * fields.
     */
    public ActivityGasSnifferDevceListStatusBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnAll,
            @NonNull MaterialCardView btnOffline, @NonNull MaterialCardView btnSafe,
            @NonNull MaterialCardView btnUnsafe,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList,
            @NonNull TextView tvAll, @NonNull TextView tvInActive,
            @NonNull TextView tvNumberOfVehicles, @NonNull TextView tvSafe,
            @NonNull TextView tvUnsafe) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnAll = btnAll;
        this.btnOffline = btnOffline;
        this.btnSafe = btnSafe;
        this.btnUnsafe = btnUnsafe;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvList = rvList;
        this.srList = srList;
        this.tvAll = tvAll;
        this.tvInActive = tvInActive;
        this.tvNumberOfVehicles = tvNumberOfVehicles;
        this.tvSafe = tvSafe;
        this.tvUnsafe = tvUnsafe;
    }

    /**
     * Returns the constructor's root unchanged.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static ActivityGasSnifferDevceListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityGasSnifferDevceListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; attaching follows separately.
    View root = inflater.inflate(R.layout.activity_gas_sniffer_devce_list_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the listed order. A missing btnSafe, for instance, stops the search
   * before btnUnsafe and the include are checked.
   */
  @NonNull
  public static ActivityGasSnifferDevceListStatusBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // After the block, id always holds the id that was not found, since the block can only be left
    // early by break.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialCardView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnOffline;
      MaterialCardView btnOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.btnSafe;
      MaterialCardView btnSafe = ViewBindings.findChildViewById(rootView, id);
      if (btnSafe == null) {
        break missingId;
      }

      id = R.id.btnUnsafe;
      MaterialCardView btnUnsafe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsafe == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Fetched as a plain View so the same null check applies before the nested bind.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, before rvList and later
      // children are looked up.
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

      id = R.id.tvSafe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tvUnsafe;
      TextView tvUnsafe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsafe == null) {
        break missingId;
      }

      // All thirteen children were found. A root that is not a LinearLayoutCompat still throws
      // ClassCastException here.
      return new ActivityGasSnifferDevceListStatusBinding((LinearLayoutCompat) rootView, backButton, btnAll, btnOffline, btnSafe, btnUnsafe, binding_emptyViewPlaceHolder, rvList, srList, tvAll, tvInActive, tvNumberOfVehicles, tvSafe, tvUnsafe);
    }
    // Builds a package:id/entry name for the missing id, such as package:id/tvInActive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
