/*
 * Gives typed access to a filter row: a LinearLayoutCompat root and one checkbox. inflate creates
 * the row and adds it to parent only when asked, then hands it to bind. bind finds the checkbox,
 * or else throws a NullPointerException that names cbCategory.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceCategoryAlertFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatCheckBox cbCategory;

    public ItemDeviceCategoryAlertFilterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatCheckBox cbCategory) {
        this.rootView = rootView;
        this.cbCategory = cbCategory;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemDeviceCategoryAlertFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose layout params do not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCategoryAlertFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The flag below decides whether
    // the row is added.
    View root = inflater.inflate(R.layout.item_device_category_alert_filter, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCategoryAlertFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbCategory;
      AppCompatCheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the row's root is not a LinearLayoutCompat.
      return new ItemDeviceCategoryAlertFilterBinding((LinearLayoutCompat) rootView, cbCategory);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
