/*
 * Binds the dialog_alert_details layout, whose root is a LinearLayoutCompat, to typed fields for
 * its title, details field, icon, date and time views. Both inflate overloads end in bind, which
 * looks up every child by id and throws a NullPointerException naming the first one not found.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogAlertDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextInputEditText etDetails;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  public DialogAlertDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView alertTitle, @NonNull TextInputEditText etDetails, @NonNull ImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.etDetails = etDetails;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachment happens below, so it is controlled only by
    // attachToParent.
    View root = inflater.inflate(R.layout.dialog_alert_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertTitle;
      // No cast is written; the target type is inferred from the local variable, and a wrong view
      // type still fails with ClassCastException at this assignment.
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.etDetails;
      TextInputEditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the passed-in rootView must itself be a
      // LinearLayoutCompat or this cast fails.
      return new DialogAlertDetailsBinding((LinearLayoutCompat) rootView, alertTitle, etDetails, ivIcon, tvDate, tvTime);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
