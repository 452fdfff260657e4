/*
 * Exposes a support screen's root and three children: a back button and two card views. The
 * inflate methods inflate the layout, add the root to parent only on request, and then defer to
 * bind. bind requires all three ids and throws a NullPointerException naming the first absent one;
 * otherwise it builds an instance holding the views.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivitySupportPageBinding implements ViewBinding {
  /**
   * Private here, unlike the public root in some of the other bindings, so outside code reaches
   * the root only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnCall1;

  @NonNull
  public final MaterialCardView btnCall2;

  public ActivitySupportPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnCall1,
      @NonNull MaterialCardView btnCall2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCall1 = btnCall1;
    this.btnCall2 = btnCall2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, parent must be
    // non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_support_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportPageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The lookups run as backButton, btnCall1, btnCall2, so if both cards are missing the
      // message names btnCall1, and a later card is checked only once every earlier view is
      // present.
      id = R.id.btnCall1;
      MaterialCardView btnCall1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCall1 == null) {
        break missingId;
      }

      id = R.id.btnCall2;
      MaterialCardView btnCall2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCall2 == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayoutCompat for this cast to succeed.
      return new ActivitySupportPageBinding((LinearLayoutCompat) rootView, backButton, btnCall1, btnCall2);
    }
    // Turns the failed id into its resource name, for example package:id/btnCall2 when only the
    // second card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
