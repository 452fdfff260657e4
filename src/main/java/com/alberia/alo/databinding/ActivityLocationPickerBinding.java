/*
 * Gives typed access to the activity_location_picker layout, whose LinearLayoutCompat root holds a
 * back image, a continue card, a progress bar, a selected-location text and the card around that
 * text. inflate builds the tree and always hands it to bind, which looks up the five children in
 * field order and builds the holder only when every one is present. If any is absent, no holder is
 * made and bind throws, naming that view's resource.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityLocationPickerBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView continueBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSelectedLocation;

  @NonNull
  public final MaterialCardView tvSelectedLocationContainer;

  public ActivityLocationPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView continueBtn,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSelectedLocation,
      @NonNull MaterialCardView tvSelectedLocationContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueBtn = continueBtn;
    this.progressBar = progressBar;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvSelectedLocationContainer = tvSelectedLocationContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params; the false flag leaves attaching to
    // the check below.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, and then a null parent causes a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Ids are assigned just before each search, so a miss on progressBar leaves id set to
    // progressBar for the error even though backButton and continueBtn were found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      // Typed as MaterialCardView, so the view with this id must be a card view or a subclass,
      // whatever role it plays on screen.
      MaterialCardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocation;
      TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocationContainer;
      // A separate lookup from tvSelectedLocation, so the text and its card must each carry their
      // own id.
      MaterialCardView tvSelectedLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocationContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, otherwise ClassCastException is thrown.
      return new ActivityLocationPickerBinding((LinearLayoutCompat) rootView, backButton, continueBtn, progressBar, tvSelectedLocation, tvSelectedLocationContainer);
    }
    // Turns the saved id into a resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
