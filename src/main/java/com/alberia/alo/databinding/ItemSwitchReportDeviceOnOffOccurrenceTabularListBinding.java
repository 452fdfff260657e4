/*
 * Binds one tabular on/off occurrence row from
 * item_switch_report_device_on_off_occurrence_tabular_list to a holder with its root card, a
 * device image and three text views. bind checks the three text views first and the image last,
 * and constructs the holder only after all four are found. The first missing one ends bind with a
 * NullPointerException naming its id.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvOccurrences;

  /**
   * Parameter order differs from field order: text views first, then the image, then the root
   * card. Swapping tvDeviceName and tvLogDate still compiles because both are TextView, so calls
   * must keep this order.
   */
  public ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding(@NonNull TextView tvDeviceName,
      @NonNull TextView tvLogDate, @NonNull TextView tvOccurrences,
      @NonNull AppCompatImageView ivDeviceImage, @NonNull MaterialCardView rootView) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.tvDeviceName = tvDeviceName;
    this.tvLogDate = tvLogDate;
    this.tvOccurrences = tvOccurrences;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the row is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_switch_report_device_on_off_occurrence_tabular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvLogDate;
      TextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tvOccurrences;
      TextView tvOccurrences = ViewBindings.findChildViewById(rootView, id);
      if (tvOccurrences == null) {
        break missingId;
      }

      // The image is checked last, so a layout missing both tvOccurrences and ivDeviceImage
      // reports tvOccurrences.
      id = R.id.ivDeviceImage;
      AppCompatImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      // The cast root is the last argument, matching the constructor's order.
      return new ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding(tvDeviceName, tvLogDate, tvOccurrences, ivDeviceImage, (MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
