/*
 * Builds typed access to the views of the dialog_add_switch layout. inflate creates the view tree
 * without attaching it, looks up each required child by id in a fixed order, and passes the found
 * views to the constructor, whose public final fields callers then read. The first id that finds
 * no view ends the lookup with a NullPointerException naming that id. A binding is therefore
 * returned only when every checked view exists, including one that is checked but never stored.
 * There is no bind method, so a binding can only come from inflating a fresh tree.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alberia.alo.R;

public final class DialogAddSwitchBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and inflate casts it to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAddDevice;

  @NonNull
  public final TextInputLayout deviceNameLayout;

  @NonNull
  public final TextInputEditText etDeviceName;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etSwitchName1;

  @NonNull
  public final TextInputEditText etSwitchName2;

  @NonNull
  public final TextInputEditText etSwitchName3;

  @NonNull
  public final TextInputEditText etSwitchName4;

  @NonNull
  public final TextInputLayout locationLayout;

  @NonNull
  public final TextInputLayout switch1Layout;

  @NonNull
  public final TextInputLayout switch2Layout;

  @NonNull
  public final TextInputLayout switch3Layout;

  @NonNull
  public final TextInputLayout switch4Layout;

  @NonNull
  public final TextView tvAddDevice;

  public DialogAddSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAddDevice, @NonNull TextInputLayout deviceNameLayout,
      @NonNull TextInputEditText etDeviceName, @NonNull TextInputEditText etLocation,
      @NonNull TextInputEditText etSwitchName1, @NonNull TextInputEditText etSwitchName2,
      @NonNull TextInputEditText etSwitchName3, @NonNull TextInputEditText etSwitchName4,
      @NonNull TextInputLayout locationLayout, @NonNull TextInputLayout switch1Layout,
      @NonNull TextInputLayout switch2Layout, @NonNull TextInputLayout switch3Layout,
      @NonNull TextInputLayout switch4Layout, @NonNull TextView tvAddDevice) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.deviceNameLayout = deviceNameLayout;
    this.etDeviceName = etDeviceName;
    this.etLocation = etLocation;
    this.etSwitchName1 = etSwitchName1;
    this.etSwitchName2 = etSwitchName2;
    this.etSwitchName3 = etSwitchName3;
    this.etSwitchName4 = etSwitchName4;
    this.locationLayout = locationLayout;
    this.switch1Layout = switch1Layout;
    this.switch2Layout = switch2Layout;
    this.switch3Layout = switch3Layout;
    this.switch4Layout = switch4Layout;
    this.tvAddDevice = tvAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null, and the result is never attached to it, so the caller must add getRoot()
   * to a dialog or window itself.
   */
  @NonNull
  public static DialogAddSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false makes parent serve only to build the root's layout params; the root stays
    // unattached.
    View rootView = inflater.inflate(R.layout.dialog_add_switch, parent, false);
    // Each step writes its id here before the lookup, so after a break it still holds the id that
    // failed.
    int id;
    // Any break out of this block skips the constructor and falls through to the exception below;
    // only the return at its end leaves normally.
    missingId: {
      id = R.id.btnAddDevice;
      // The explicit cast throws ClassCastException if the view with this id in the layout is of
      // another type, which is a different failure from the null check.
      MaterialCardView btnAddDevice = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.deviceNameLayout;
      TextInputLayout deviceNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.etDeviceName;
      TextInputEditText etDeviceName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.etLocation;
      TextInputEditText etLocation = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etSwitchName1;
      TextInputEditText etSwitchName1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSwitchName1 == null) {
        break missingId;
      }

      id = R.id.etSwitchName2;
      TextInputEditText etSwitchName2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSwitchName2 == null) {
        break missingId;
      }

      id = R.id.etSwitchName3;
      TextInputEditText etSwitchName3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSwitchName3 == null) {
        break missingId;
      }

      id = R.id.etSwitchName4;
      TextInputEditText etSwitchName4 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSwitchName4 == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      TextInputLayout locationLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.switch1Layout;
      TextInputLayout switch1Layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (switch1Layout == null) {
        break missingId;
      }

      id = R.id.switch2Layout;
      TextInputLayout switch2Layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (switch2Layout == null) {
        break missingId;
      }

      id = R.id.switch3Layout;
      TextInputLayout switch3Layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (switch3Layout == null) {
        break missingId;
      }

      id = R.id.switch4Layout;
      TextInputLayout switch4Layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (switch4Layout == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      // Required by the layout but not exposed as a field
      id = R.id.tvSourceWifi;
      // Checked last, so when it and an earlier view are both absent the message names the earlier
      // one; once found, this view is dropped.
      TextView tvSourceWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSourceWifi == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new DialogAddSwitchBinding((ConstraintLayout) rootView, btnAddDevice, deviceNameLayout,
          etDeviceName, etLocation, etSwitchName1, etSwitchName2, etSwitchName3, etSwitchName4,
          locationLayout, switch1Layout, switch2Layout, switch3Layout, switch4Layout, tvAddDevice);
    }
    // Example: if etLocation is absent, the break leaves id at R.id.etLocation, and
    // getResourceName turns it into the full name ending in id/etLocation for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
