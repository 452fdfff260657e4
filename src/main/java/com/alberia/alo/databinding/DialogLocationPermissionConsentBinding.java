/*
 * Binds the location permission consent layout to its LinearLayoutCompat root, the btnAccept
 * Button and the cbAccept CheckBox. inflate creates the tree and hands it to bind. bind looks up
 * btnAccept first and cbAccept second. It builds the holder when both exist, and otherwise throws
 * a NullPointerException naming the first id missing. Any link between ticking the box and
 * enabling the button is up to the caller; this class only holds the references.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.alo.R;

public final class DialogLocationPermissionConsentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CheckBox cbAccept;

  public DialogLocationPermissionConsentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAccept, @NonNull CheckBox cbAccept) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cbAccept = cbAccept;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the addView call. With false, parent
   * only supplies layout params and the root stays detached.
   */
  @NonNull
  public static DialogLocationPermissionConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_permission_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated by this class, provided both ids sit under
   * rootView and rootView is a LinearLayoutCompat.
   */
  @NonNull
  public static DialogLocationPermissionConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cbAccept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new DialogLocationPermissionConsentBinding((LinearLayoutCompat) rootView, btnAccept, cbAccept);
    }
    // If btnAccept is missing, cbAccept is never looked up and the message names btnAccept's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
