/*
 * Binds the places details screen: a back button, a floating action button, a text view for the
 * selected location and the card that contains it. inflate builds R.layout.activity_places_details
 * and hands the root to bind. bind resolves the four children in order and either returns a
 * binding or throws naming the first missing id.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityPlacesDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FloatingActionButton fabButtonMapLayer;

    @NonNull
    public final TextView tvSelectedLocation;

    /**
     * Typed as MaterialCardView. The view with this id must be a card or subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialCardView tvSelectedLocationContainer;

    /**
     * Assigns the four child views and the root without validation; callers using bind get them
     * checked first.
     */
    public ActivityPlacesDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton,
            @NonNull FloatingActionButton fabButtonMapLayer,
            @NonNull TextView tvSelectedLocation,
            @NonNull MaterialCardView tvSelectedLocationContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.fabButtonMapLayer = fabButtonMapLayer;
        this.tvSelectedLocation = tvSelectedLocation;
        this.tvSelectedLocationContainer = tvSelectedLocationContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityPlacesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root; attaching, when requested, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.activity_places_details, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each lookup either advances to the next or leaves this block with id naming the absent view.
    // Only a run with all four present reaches the return.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fabButtonMapLayer;
      // Cast to FloatingActionButton at this assignment. A view of another class under this id
      // fails with ClassCastException rather than returning null.
      FloatingActionButton fabButtonMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonMapLayer == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocation;
      TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocationContainer;
      MaterialCardView tvSelectedLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocationContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityPlacesDetailsBinding((LinearLayoutCompat) rootView, backButton, fabButtonMapLayer, tvSelectedLocation, tvSelectedLocationContainer);
    }
    // Example: if tvSelectedLocation is absent, the message ends in something like
    // "com.alberia.alo:id/tvSelectedLocation", and tvSelectedLocationContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
