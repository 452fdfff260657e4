/*
 * Binds the fragment_tracker_health layout: a LinearLayoutCompat root holding a back ImageButton
 * and a Button. Inflate builds the tree and calls bind, which requires both buttons and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentTrackerHealthBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so the root can be read either way.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnScanVehicle;

    public FragmentTrackerHealthBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnScanVehicle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnScanVehicle = btnScanVehicle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentTrackerHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params; addView attaches the
   * root afterwards when requested, which needs a non-null parent.
   */
  @NonNull
  public static FragmentTrackerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracker_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btnBack is found and btnScanVehicle is not, id holds R.id.btnScanVehicle at the
   * break and the exception names it. A view with the right id but a different class fails with a
   * ClassCastException at the typed assignment instead. The root must be a LinearLayoutCompat.
   */
  @NonNull
  public static FragmentTrackerHealthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnScanVehicle;
      Button btnScanVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnScanVehicle == null) {
        break missingId;
      }

      return new FragmentTrackerHealthBinding((LinearLayoutCompat) rootView, btnBack, btnScanVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
