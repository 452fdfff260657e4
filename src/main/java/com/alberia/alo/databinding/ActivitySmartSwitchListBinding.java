/*
 * Gives typed access to the views of the activity_smart_switch_list layout: a back button, a
 * nested placeholder binding, a RecyclerView, a SearchView, a title and an inner
 * SwipeRefreshLayout, all under a SwipeRefreshLayout root. inflate creates the layout and passes
 * it to bind, which searches for each required id in order. The first missing id stops the search
 * with a NullPointerException naming it; otherwise the constructor stores the views.
 */
package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivitySmartSwitchListBinding implements ViewBinding {
  /**
   * The root is itself a SwipeRefreshLayout. srlDevices is a second one found among the root's
   * descendants, because the child lookup skips the root view itself.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Wraps the included placeholder view, so its own child views are reached through this nested
   * binding rather than by id.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  @NonNull
  public final TextView title;

  public ActivitySmartSwitchListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton btnBack, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull RecyclerView rvDevice, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout srlDevices, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvDevice = rvDevice;
    this.searchView = searchView;
    this.srlDevices = srlDevices;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when requested, so bind always
    // receives the layout's top view and not the parent.
    View root = inflater.inflate(R.layout.activity_smart_switch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartSwitchListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Example: if btnBack and the placeholder are found but rvDevice is not, id stays
    // R.id.rvDevice, and searchView, srlDevices and title are never looked up.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Built right after its null check, so a missing placeholder breaks out before bind is ever
      // given a null view.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvDevice;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.srlDevices;
      SwipeRefreshLayout srlDevices = ViewBindings.findChildViewById(rootView, id);
      if (srlDevices == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a SwipeRefreshLayout; the nested binding
      // is passed in place of the raw placeholder view.
      return new ActivitySmartSwitchListBinding((SwipeRefreshLayout) rootView, btnBack, binding_emptyViewPlaceHolder, rvDevice, searchView, srlDevices, title);
    }
    // Turns the failing id into its resource name for the exception text, for example
    // com.alberia.alo:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
