/*
 * Binds R.layout.item_pending_task_alo_circle, a card row with a details button, two inner cards,
 * and five text views for created date, priority, status, description and title. inflate delegates
 * to bind, which resolves the eight child ids in a fixed order and only then casts the root and
 * builds the binding. The first absent id is reported in a NullPointerException. The nine fields
 * are final and refer to one inflated tree for the binding's whole life.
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

public final class ItemPendingTaskAloCircleBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatButton btnViewDetails;
    /**
     * An inner card located by id among the root's children, separate from rootView and from
     * statusContainerParent.
     */
    @NonNull
    public final MaterialCardView priorityContainerParent;
    @NonNull
    public final MaterialCardView statusContainerParent;
    @NonNull
    public final TextView tvCreatedDate;
    @NonNull
    public final TextView tvPriority;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTaskDescription;
    @NonNull
    public final TextView tvTaskTitle;

    /**
     * Takes the root plus eight children in the order bind supplies them. Same-typed parameters
     * can be swapped without a compile error.
     */
    public ItemPendingTaskAloCircleBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatButton btnViewDetails,
            @NonNull MaterialCardView priorityContainerParent,
            @NonNull MaterialCardView statusContainerParent,
            @NonNull TextView tvCreatedDate,
            @NonNull TextView tvPriority,
            @NonNull TextView tvStatus,
            @NonNull TextView tvTaskDescription,
            @NonNull TextView tvTaskTitle) {
        this.rootView = rootView;
        this.btnViewDetails = btnViewDetails;
        this.priorityContainerParent = priorityContainerParent;
        this.statusContainerParent = statusContainerParent;
        this.tvCreatedDate = tvCreatedDate;
        this.tvPriority = tvPriority;
        this.tvStatus = tvStatus;
        this.tvTaskDescription = tvTaskDescription;
        this.tvTaskTitle = tvTaskTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemPendingTaskAloCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingTaskAloCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params.
    View root = inflater.inflate(R.layout.item_pending_task_alo_circle, parent, false);
    if (attachToParent) {
      // Runs before bind, so a row that fails to bind is still added. parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingTaskAloCircleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The button is checked first, followed by the two inner cards and then the five text views.
      id = R.id.btnViewDetails;
      AppCompatButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      // A view with this id that is not a MaterialCardView fails the typed assignment with
      // ClassCastException rather than being reported as missing.
      id = R.id.priorityContainerParent;
      MaterialCardView priorityContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (priorityContainerParent == null) {
        break missingId;
      }

      id = R.id.statusContainerParent;
      MaterialCardView statusContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (statusContainerParent == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskDescription;
      TextView tvTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDescription == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root is cast last, after all eight children were found.
      return new ItemPendingTaskAloCircleBinding((MaterialCardView) rootView, btnViewDetails, priorityContainerParent, statusContainerParent, tvCreatedDate, tvPriority, tvStatus, tvTaskDescription, tvTaskTitle);
    }
    // For example, if btnViewDetails through tvStatus are found but tvTaskDescription is not, the
    // message ends with id/tvTaskDescription and tvTaskTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
