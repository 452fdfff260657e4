/*
 * Binds the views of the activity_obd_hotspot layout, rooted in a LinearLayoutCompat, to final
 * fields. inflate builds the tree and passes it to bind. bind resolves each id in field order,
 * wraps the included layout found under includePlaceHolderEmpty in its own binding, and throws a
 * NullPointerException naming the first id it cannot find. Each text field appears twice, once as
 * the outer TextInputLayout and once as the inner TextInputEditText.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityObdHotspotBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText etWifiName;

  @NonNull
  public final TextInputEditText etWifiPassword;

  /**
   * Binding object for an included layout, not a view; its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding includePlaceHolderEmpty;

  @NonNull
  public final LinearLayoutCompat obdHotspotContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat scObdHotspot;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final TextInputLayout wifiName;

  @NonNull
  public final TextInputLayout wifiPassword;

  /**
   * Two pairs of adjacent parameters share a type: etWifiName with etWifiPassword, and wifiName
   * with wifiPassword. Swapping either pair would still compile, so the order must stay aligned
   * with the call at the end of bind.
   */
  public ActivityObdHotspotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton backButton, @NonNull AppCompatButton btnSave,
      @NonNull TextInputEditText etWifiName, @NonNull TextInputEditText etWifiPassword,
      @NonNull PlaceHolderEmptyViewBinding includePlaceHolderEmpty,
      @NonNull LinearLayoutCompat obdHotspotContainer, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat scObdHotspot, @NonNull Spinner spinnerTrackerList,
      @NonNull TextInputLayout wifiName, @NonNull TextInputLayout wifiPassword) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnSave = btnSave;
    this.etWifiName = etWifiName;
    this.etWifiPassword = etWifiPassword;
    this.includePlaceHolderEmpty = includePlaceHolderEmpty;
    this.obdHotspotContainer = obdHotspotContainer;
    this.progressBar = progressBar;
    this.scObdHotspot = scObdHotspot;
    this.spinnerTrackerList = spinnerTrackerList;
    this.wifiName = wifiName;
    this.wifiPassword = wifiPassword;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObdHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObdHotspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root. A true attachToParent then needs
    // a non-null parent for addView, and the root stays added even if bind throws.
    View root = inflater.inflate(R.layout.activity_obd_hotspot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObdHotspotBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each lookup writes id first, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etWifiName;
      TextInputEditText etWifiName = ViewBindings.findChildViewById(rootView, id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.etWifiPassword;
      TextInputEditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.includePlaceHolderEmpty;
      // Found as a plain View, because only its presence is checked at this level.
      View includePlaceHolderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includePlaceHolderEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces ahead of
      // any later missing id in this layout.
      PlaceHolderEmptyViewBinding binding_includePlaceHolderEmpty = PlaceHolderEmptyViewBinding.bind(includePlaceHolderEmpty);

      id = R.id.obdHotspotContainer;
      LinearLayoutCompat obdHotspotContainer = ViewBindings.findChildViewById(rootView, id);
      if (obdHotspotContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scObdHotspot;
      SwitchCompat scObdHotspot = ViewBindings.findChildViewById(rootView, id);
      if (scObdHotspot == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.wifiName;
      TextInputLayout wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifiPassword;
      TextInputLayout wifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifiPassword == null) {
        break missingId;
      }

      // The nested binding is passed in place of the view it was built from. The root cast runs
      // last, after every lookup has passed.
      return new ActivityObdHotspotBinding((LinearLayoutCompat) rootView, backButton, btnSave, etWifiName, etWifiPassword, binding_includePlaceHolderEmpty, obdHotspotContainer, progressBar, scObdHotspot, spinnerTrackerList, wifiName, wifiPassword);
    }
    // For example, an absent wifiPassword is reported with a name ending in id/wifiPassword rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
