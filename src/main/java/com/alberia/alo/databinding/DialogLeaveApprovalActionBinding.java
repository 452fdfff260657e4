/*
 * Inflates the leave approval action layout and returns a holder for its LinearLayoutCompat root
 * and five children: the btnNo and btnYes cards, the etDescription input and the tvMessage and
 * tvTitle texts. There is a single inflate method that both inflates and looks up the children,
 * with no public bind. The lookups run in a fixed order. The first id not found ends the method
 * with a NullPointerException that carries that id's resource name.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alberia.alo.R;

public final class DialogLeaveApprovalActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnNo;

  @NonNull
  public final MaterialCardView btnYes;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public DialogLeaveApprovalActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnNo, @NonNull MaterialCardView btnYes,
      @NonNull TextInputEditText etDescription, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etDescription = etDescription;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The root is inflated against parent for its layout params but never attached here. The caller
   * must place getRoot itself, for example as a dialog's content.
   */
  @NonNull
  public static DialogLeaveApprovalActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_leave_approval_action, parent, false);
    int id;
    // A null result at any step breaks out of this block with id left on the failing lookup. Later
    // ids are not checked, so only the first missing one appears in the message.
    missingId: {
      id = R.id.btnNo;
      MaterialCardView btnNo = ViewBindings.findChildViewById(root, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialCardView btnYes = ViewBindings.findChildViewById(root, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(root, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(root, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(root, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to pass; every stored child has
      // already been checked as non-null.
      return new DialogLeaveApprovalActionBinding((LinearLayoutCompat) root, btnNo, btnYes,
          etDescription, tvMessage, tvTitle);
    }
    // Reports the id as its full resource name, of the form package:id/entry, rather than the raw
    // integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
