/*
 * Wraps the fragment_add_device_configuration layout: a LinearLayoutCompat root holding a start
 * button, two checkboxes, a Lottie animation view and a note text view. Only a two-argument
 * inflate method is provided. It inflates the layout, finds the five children by id in field
 * order, and either builds the binding or throws a NullPointerException naming the first missing
 * id. There is no bind method for an existing tree, and the root is never attached, so the
 * fragment must return or add getRoot() itself.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alberia.alo.R;

public final class FragmentAddDeviceConfigurationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnStartConfiguration;

  @NonNull
  public final CheckBox cbMakeSure;

  @NonNull
  public final CheckBox cbTurnOffData;

  /**
   * The binding does not start or configure the animation; the caller must control playback.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvPermissionNote;

  /**
   * Parameters follow field order: the button, the two checkboxes, the animation view and the
   * note.
   */
  public FragmentAddDeviceConfigurationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnStartConfiguration, @NonNull CheckBox cbMakeSure,
      @NonNull CheckBox cbTurnOffData, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvPermissionNote) {
    this.rootView = rootView;
    this.btnStartConfiguration = btnStartConfiguration;
    this.cbMakeSure = cbMakeSure;
    this.cbTurnOffData = cbTurnOffData;
    this.lottieAnimationView = lottieAnimationView;
    this.tvPermissionNote = tvPermissionNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * parent may be null and is used only for layout parameters. Because attachToRoot is false, the
   * result has no parent yet, as a fragment's view must before the fragment adds it.
   */
  @NonNull
  public static FragmentAddDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_add_device_configuration, parent, false);
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnStartConfiguration;
      Button btnStartConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConfiguration == null) {
        break missingId;
      }

      id = R.id.cbMakeSure;
      CheckBox cbMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (cbMakeSure == null) {
        break missingId;
      }

      id = R.id.cbTurnOffData;
      CheckBox cbTurnOffData = ViewBindings.findChildViewById(rootView, id);
      if (cbTurnOffData == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvPermissionNote;
      TextView tvPermissionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionNote == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast requires a
      // LinearLayoutCompat root.
      return new FragmentAddDeviceConfigurationBinding((LinearLayoutCompat) rootView,
          btnStartConfiguration, cbMakeSure, cbTurnOffData, lottieAnimationView, tvPermissionNote);
    }
    // If cbMakeSure and tvPermissionNote are both missing, cbMakeSure is reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
