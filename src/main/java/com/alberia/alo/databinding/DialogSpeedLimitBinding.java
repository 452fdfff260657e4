/*
 * Wraps the dialog_speed_limit layout and exposes its speed input, that input's container and two
 * text views as final fields. Both inflate overloads end in bind, and a caller may also call bind
 * directly on a tree it already holds. bind looks up the four children by id in a fixed order and
 * stops at the first one missing. As a result, any instance that is returned holds every view.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSpeedLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSpeed;

  @NonNull
  public final TextInputLayout speedLimitContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Only assigns fields. inflate and bind make sure every argument comes from the same tree.
   */
  public DialogSpeedLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSpeed, @NonNull TextInputLayout speedLimitContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etSpeed = etSpeed;
    this.speedLimitContainer = speedLimitContainer;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's own layout_ attributes get no parent-generated
   * layout parameters.
   */
  @NonNull
  public static DialogSpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so the inflater can build matching layout parameters. attachToRoot stays
   * false and the root is added by hand below.
   */
  @NonNull
  public static DialogSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_speed_limit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of these lookups decides which id is reported when more than one view is missing.
    missingId: {
      id = R.id.etSpeed;
      TextInputEditText etSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etSpeed == null) {
        break missingId;
      }

      id = R.id.speedLimitContainer;
      TextInputLayout speedLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new DialogSpeedLimitBinding((ConstraintLayout) rootView, etSpeed, speedLimitContainer, tvCancel, tvNext);
    }
    // For example, if etSpeed is found but speedLimitContainer is not, id is still
    // R.id.speedLimitContainer here and the message ends with its package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
