/*
 * Binds the dialog_alert_filter layout: two AppCompatButtons, three LinearLayoutCompat rows with
 * their TextViews, and a RecyclerView. Callers get a binding from inflate, which funnels into
 * bind. bind checks the nine ids in field order and stops at the first one with no view, throwing
 * a NullPointerException that names it. getRoot returns the LinearLayoutCompat root for the caller
 * to place in a dialog.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogAlertFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * Declared as a LinearLayoutCompat rather than a button type, so callers see only layout and
   * View methods on it; the same holds for btnMajor and btnMinor.
   */
  @NonNull
  public final LinearLayoutCompat btnCritical;

  @NonNull
  public final LinearLayoutCompat btnMajor;

  @NonNull
  public final LinearLayoutCompat btnMinor;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * bind only finds this list; it displays nothing until a layout manager and adapter are set on
   * it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCritical;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMinor;

  public DialogAlertFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApply, @NonNull LinearLayoutCompat btnCritical,
      @NonNull LinearLayoutCompat btnMajor, @NonNull LinearLayoutCompat btnMinor,
      @NonNull AppCompatButton btnReset, @NonNull RecyclerView rvList, @NonNull TextView tvCritical,
      @NonNull TextView tvMajor, @NonNull TextView tvMinor) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCritical = btnCritical;
    this.btnMajor = btnMajor;
    this.btnMinor = btnMinor;
    this.btnReset = btnReset;
    this.rvList = rvList;
    this.tvCritical = tvCritical;
    this.tvMajor = tvMajor;
    this.tvMinor = tvMinor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_filter, parent, false);
    // Attaching after inflation, instead of through the inflater, means bind always receives the
    // layout's own root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the exception code after it, skipping the later
    // lookups and the constructor.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCritical;
      LinearLayoutCompat btnCritical = ViewBindings.findChildViewById(rootView, id);
      if (btnCritical == null) {
        break missingId;
      }

      id = R.id.btnMajor;
      LinearLayoutCompat btnMajor = ViewBindings.findChildViewById(rootView, id);
      if (btnMajor == null) {
        break missingId;
      }

      id = R.id.btnMinor;
      LinearLayoutCompat btnMinor = ViewBindings.findChildViewById(rootView, id);
      if (btnMinor == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCritical;
      TextView tvCritical = ViewBindings.findChildViewById(rootView, id);
      if (tvCritical == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvMinor;
      TextView tvMinor = ViewBindings.findChildViewById(rootView, id);
      if (tvMinor == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a LinearLayoutCompat for the
      // cast to succeed.
      return new DialogAlertFilterBinding((LinearLayoutCompat) rootView, btnApply, btnCritical, btnMajor, btnMinor, btnReset, rvList, tvCritical, tvMajor, tvMinor);
    }
    // If btnReset is missing, for example, btnApply through btnMinor were found, id is left at
    // R.id.btnReset, and that resource's name goes into the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
