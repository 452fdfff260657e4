/*
 * Binds the dialog_put_remote_engine_pin layout, whose root is a ConstraintLayout, to five
 * children: the btnConfirm card, the enterPinLayout TextInputLayout, the etPin TextInputEditText
 * and the tvNote and tvTitle texts. inflate creates the tree and hands it to bind. bind looks up
 * the five ids in that order, then either returns the holder or throws a NullPointerException with
 * the first missing id's resource name. Reading the text from etPin and reacting to btnConfirm are
 * left to the caller.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * getRoot and rootView are typed as ConstraintLayout, so the layout's top element must stay a
 * ConstraintLayout or the cast in bind fails.
 */
public final class DialogPutRemoteEnginePinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnConfirm;

  /**
   * Both the enterPinLayout wrapper and the inner etPin are kept, so callers can set hint or error
   * state on the layout while reading text from the field.
   */
  @NonNull
  public final TextInputLayout enterPinLayout;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  public DialogPutRemoteEnginePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnConfirm, @NonNull TextInputLayout enterPinLayout,
      @NonNull TextInputEditText etPin, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.enterPinLayout = enterPinLayout;
    this.etPin = etPin;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the root comes back detached.
   */
  @NonNull
  public static DialogPutRemoteEnginePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. The explicit addView does so when attachToParent is true
   * and then needs a non-null parent.
   */
  @NonNull
  public static DialogPutRemoteEnginePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_put_remote_engine_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPutRemoteEnginePinBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, so if enterPinLayout and etPin are both missing, enterPinLayout
    // is the one named.
    missingId: {
      id = R.id.btnConfirm;
      MaterialCardView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.enterPinLayout;
      TextInputLayout enterPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPinLayout == null) {
        break missingId;
      }

      id = R.id.etPin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new DialogPutRemoteEnginePinBinding((ConstraintLayout) rootView, btnConfirm, enterPinLayout, etPin, tvNote, tvTitle);
    }
    // getResourceName turns the int id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
