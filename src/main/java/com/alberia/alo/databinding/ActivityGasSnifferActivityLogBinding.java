/*
 * Binds the activity_gas_sniffer_activity_log layout: a root LinearLayoutCompat plus six children,
 * one of which is an included placeholder wrapped in its own PlaceHolderEmptyViewBinding. The
 * inflate overloads build the tree and defer to bind. bind resolves children by id in a fixed
 * order and builds the binding only when every one exists, otherwise throwing NullPointerException
 * with the missing view's resource name.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityGasSnifferActivityLogBinding implements ViewBinding {
    /**
     * Private; reached through getRoot. bind casts the view it binds to this type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView btnCalender;

    /**
     * Nested binding for the included placeholder layout, created inside bind from the view found
     * under R.id.emptyViewPlaceHolder.
     */
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final Spinner spinnerTrackerList;

    /**
     * srlList is found independently of rvList; bind does not check their nesting.
     */
    @NonNull
    public final SwipeRefreshLayout srlList;

    /**
     * Parameter order must match the constructor call in bind.
     */
    public ActivityGasSnifferActivityLogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull TextView btnCalender,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvList, @NonNull Spinner spinnerTrackerList,
            @NonNull SwipeRefreshLayout srlList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvList = rvList;
        this.spinnerTrackerList = spinnerTrackerList;
        this.srlList = srlList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityGasSnifferActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static ActivityGasSnifferActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.activity_gas_sniffer_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the children in the listed order and stops at the first that cannot be found beneath
   * rootView.
   */
  @NonNull
  public static ActivityGasSnifferActivityLogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Looked up as a plain View; the nested bind below resolves the include's own children.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.srlList;
      SwipeRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      // Cast after every lookup has passed; a root of another type throws ClassCastException here.
      return new ActivityGasSnifferActivityLogBinding((LinearLayoutCompat) rootView, backButton, btnCalender, binding_emptyViewPlaceHolder, rvList, spinnerTrackerList, srlList);
    }
    // Converts the id to a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
