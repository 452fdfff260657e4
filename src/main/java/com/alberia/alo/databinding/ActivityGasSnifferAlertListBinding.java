/*
 * Binds the activity_gas_sniffer_alert_list layout, whose only required child is backButton under
 * a LinearLayoutCompat root. inflate builds the tree and calls bind, which throws
 * NullPointerException naming backButton's id if it is absent and otherwise returns the binding.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityGasSnifferAlertListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The single child this binding exposes; other views in the layout are not bound.
     */
    @NonNull
    public final ImageView backButton;

    public ActivityGasSnifferAlertListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityGasSnifferAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for parent.addView.
   */
  @NonNull
  public static ActivityGasSnifferAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_gas_sniffer_alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasSnifferAlertListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // With one lookup, the block exits either through the return below or through the break when
    // backButton is missing.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityGasSnifferAlertListBinding((LinearLayoutCompat) rootView, backButton);
    }
    // Produces a name like package:id/backButton, since backButton is the only id that can reach
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
