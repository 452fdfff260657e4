/*
 * Binds R.layout.item_incident_list, a card with a details button and date, title and time text
 * views for one incident row. inflate feeds bind, which looks up the four ids in a set order and
 * returns a binding only when all of them are present.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemIncidentListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Looked up as AppCompatButton, so the layout element must be that class or a subclass, or
     * bind fails on the assignment.
     */
    @NonNull
    public final AppCompatButton btnViewIncidentDetails;
    /**
     * The mixed-case name matches the resource id R.id.tVDate used in bind, so renaming the id
     * without this field, or the reverse, breaks compilation.
     */
    @NonNull
    public final TextView tVDate;
    @NonNull
    public final TextView tvIncidentTitle;
    @NonNull
    public final TextView tvTime;

    public ItemIncidentListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatButton btnViewIncidentDetails,
            @NonNull TextView tVDate,
            @NonNull TextView tvIncidentTitle,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnViewIncidentDetails = btnViewIncidentDetails;
        this.tVDate = tVDate;
        this.tvIncidentTitle = tvIncidentTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemIncidentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching; attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.item_incident_list, parent, false);
    if (attachToParent) {
      // Runs before bind, so a row that later fails to bind has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The button is checked first, then tVDate, tvIncidentTitle and tvTime; the first null ends
      // the search.
      id = R.id.btnViewIncidentDetails;
      AppCompatButton btnViewIncidentDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewIncidentDetails == null) {
        break missingId;
      }

      id = R.id.tVDate;
      TextView tVDate = ViewBindings.findChildViewById(rootView, id);
      if (tVDate == null) {
        break missingId;
      }

      id = R.id.tvIncidentTitle;
      TextView tvIncidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported before any root-type mismatch.
      return new ItemIncidentListBinding((MaterialCardView) rootView, btnViewIncidentDetails, tVDate, tvIncidentTitle, tvTime);
    }
    // Names the failed view by its resource name, for example com.alberia.alo:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
