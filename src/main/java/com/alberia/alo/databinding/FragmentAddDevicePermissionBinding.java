package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class FragmentAddDevicePermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final TextView tvPermissionNote;

  public FragmentAddDevicePermissionBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnAllowPermission, @NonNull TextView tvPermissionNote) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.tvPermissionNote = tvPermissionNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_device_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDevicePermissionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAllowPermission;
      Button btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionNote;
      TextView tvPermissionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionNote == null) {
        break missingId;
      }

      return new FragmentAddDevicePermissionBinding((LinearLayoutCompat) rootView, btnAllowPermission, tvPermissionNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
