/*
 * Holds the root card, an inner card and three text views of one visit history row from
 * item_visit_history_list. bind resolves cardView, tVDate, tvAddress and tvRemarks by id and
 * returns a holder only when all four exist. The first missing one ends bind with a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemVisitHistoryListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The field and its id both use the mixed-case name tVDate. Ids are case-sensitive, and
   * R.id.tvDate is a separate resource id used by other row bindings, so the two cannot be
   * swapped.
   */
  @NonNull
  public final TextView tVDate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRemarks;

  public ItemVisitHistoryListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView tVDate, @NonNull TextView tvAddress,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tVDate = tVDate;
    this.tvAddress = tvAddress;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_visit_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tVDate;
      TextView tVDate = ViewBindings.findChildViewById(rootView, id);
      if (tVDate == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ItemVisitHistoryListBinding((MaterialCardView) rootView, cardView, tVDate, tvAddress, tvRemarks);
    }
    // Example: a missing tvAddress is reported after cardView and tVDate are found, and tvRemarks
    // is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
