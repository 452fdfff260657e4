/*
 * Binds a settings screen made of a back button, a list container, an included empty-state
 * placeholder, a RecyclerView and a SwipeRefreshLayout. The inflate methods inflate the layout and
 * then call bind. bind looks each view up in order and wraps the placeholder in
 * PlaceHolderEmptyViewBinding before the list views are checked. Any missing id ends binding with
 * a NullPointerException naming it.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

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

public final class ActivitySwitchSettingsBinding implements ViewBinding {
  /**
   * Public, and the same object getRoot returns; it comes from casting bind's argument, so the
   * layout's root must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayoutCompat deviceListContainer;

  /**
   * A nested binding rather than a view; the placeholder's children are reached through it.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srList;

  public ActivitySwitchSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull LinearLayoutCompat deviceListContainer,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deviceListContainer = deviceListContainer;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvList = rvList;
    this.srList = srList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below attaches the root when asked, and needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_switch_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchSettingsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deviceListContainer;
      LinearLayoutCompat deviceListContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceListContainer == null) {
        break missingId;
      }

      // The include's id resolves to the included layout's root, fetched as a plain View and
      // checked before the nested binding is built.
      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Runs before rvList and srList are looked up, so an exception from the nested bind leaves
      // this method before they are checked.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      // Example of the order: if the placeholder is present but rvList is not, the nested binding
      // has already been built and is then discarded, and the error names rvList.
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

      // Only reached once all five lookups pass, so every field of the new instance is non-null.
      return new ActivitySwitchSettingsBinding((LinearLayoutCompat) rootView, backButton, deviceListContainer, binding_emptyViewPlaceHolder, rvList, srList);
    }
    // The resource name, of the form package:id/srList for a missing refresh layout, is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
