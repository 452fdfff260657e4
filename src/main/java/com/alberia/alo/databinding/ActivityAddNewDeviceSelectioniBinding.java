/*
 * Looks up the back button and the device-type RecyclerView once, in bind, and keeps them in final
 * fields so callers need no further view searches. Both inflate methods funnel into bind, which
 * either returns a binding with both fields set or throws naming the first absent view.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the add new device selection layout.
 */
public final class ActivityAddNewDeviceSelectioniBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat that getRoot hands out; set once in the constructor.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView rvDeviceTypeList;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one
   * exists.
   */
  public ActivityAddNewDeviceSelectioniBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView rvDeviceTypeList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvDeviceTypeList = rvDeviceTypeList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewDeviceSelectioniBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the result stands
    // alone until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewDeviceSelectioniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so a non-null parent with attachToParent false only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_new_device_selectioni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewDeviceSelectioniBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Checked second, so this id reaches the exception message only when backButton was found.
      id = R.id.rvDeviceTypeList;
      RecyclerView rvDeviceTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceTypeList == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException.
      return new ActivityAddNewDeviceSelectioniBinding((LinearLayoutCompat) rootView, backButton, rvDeviceTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
