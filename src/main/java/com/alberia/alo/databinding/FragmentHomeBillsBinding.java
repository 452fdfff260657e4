/*
 * Wraps an existing ConstraintLayout as a ViewBinding with no child views; having no inflate or
 * bind method, it is built only through its constructor.
 */
package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public FragmentHomeBillsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
