/*
 * Wraps the dialog_vts_settings_overspeeding layout and exposes a speed input, its
 * TextInputLayout, a progress bar and a save text view. Both inflate overloads end in bind. bind
 * finds each of the four children by id in field order and returns a binding only when all are
 * present. The binding does not change the progress bar or any field, so any loading state during
 * a save must be driven by the caller.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogVtsSettingsOverspeedingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The typed value is read from this edit text, while overSpeedLayout carries any hint or error
   * display.
   */
  @NonNull
  public final TextInputEditText etOverSpeed;

  @NonNull
  public final TextInputLayout overSpeedLayout;

  /**
   * The progress bar keeps whatever visibility the layout gives it until the caller changes it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSaveBtn;

  /**
   * Only assigns fields. NonNull is not enforced at run time.
   */
  public DialogVtsSettingsOverspeedingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etOverSpeed, @NonNull TextInputLayout overSpeedLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSaveBtn) {
    this.rootView = rootView;
    this.etOverSpeed = etOverSpeed;
    this.overSpeedLayout = overSpeedLayout;
    this.progressBar = progressBar;
    this.tvSaveBtn = tvSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the caller must place the root.
   */
  @NonNull
  public static DialogVtsSettingsOverspeedingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. With attachToParent true, the root is added by addView,
   * which requires a non-null parent.
   */
  @NonNull
  public static DialogVtsSettingsOverspeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vts_settings_overspeeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVtsSettingsOverspeedingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The etOverSpeed lookup comes first and tvSaveBtn last. A layout missing both progressBar and
    // tvSaveBtn reports progressBar.
    missingId: {
      id = R.id.etOverSpeed;
      TextInputEditText etOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etOverSpeed == null) {
        break missingId;
      }

      id = R.id.overSpeedLayout;
      TextInputLayout overSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (overSpeedLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The root must be a
      // ConstraintLayout for the cast.
      return new DialogVtsSettingsOverspeedingBinding((ConstraintLayout) rootView, etOverSpeed, overSpeedLayout, progressBar, tvSaveBtn);
    }
    // getResourceName turns the failing id into package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
