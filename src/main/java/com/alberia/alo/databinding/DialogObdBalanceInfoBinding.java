/*
 * Wraps the dialog_obd_balance_info layout, whose only bound view is its LinearLayoutCompat root.
 * inflate creates the view and passes it to bind, which checks it for null and casts it.
 */
package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.alberia.alo.R;

public final class DialogObdBalanceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public DialogObdBalanceInfoBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObdBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObdBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_obd_balance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child lookups. A null rootView gives a NullPointerException with the message
   * rootView, and a root of another type fails the cast with a ClassCastException.
   */
  @NonNull
  public static DialogObdBalanceInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogObdBalanceInfoBinding((LinearLayoutCompat) rootView);
  }
}
