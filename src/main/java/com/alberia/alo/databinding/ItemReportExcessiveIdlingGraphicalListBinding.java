/*
 * Binds a card row's date, occurrence-count and total-idle-time texts to typed fields. Both
 * inflate overloads end in bind, which looks up the three children in order. It returns a binding
 * only when each is present and the root is a MaterialCardView, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemReportExcessiveIdlingGraphicalListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOccurrences;

  @NonNull
  public final TextView tvTotalIdleTime;

  public ItemReportExcessiveIdlingGraphicalListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvDate, @NonNull TextView tvOccurrences,
      @NonNull TextView tvTotalIdleTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvOccurrences = tvOccurrences;
    this.tvTotalIdleTime = tvTotalIdleTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportExcessiveIdlingGraphicalListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached row without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportExcessiveIdlingGraphicalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_report_excessive_idling_graphical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportExcessiveIdlingGraphicalListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This is checked only after tvDate was found, so a row lacking both tvDate and
      // tvOccurrences is reported as missing tvDate.
      id = R.id.tvOccurrences;
      TextView tvOccurrences = ViewBindings.findChildViewById(rootView, id);
      if (tvOccurrences == null) {
        break missingId;
      }

      id = R.id.tvTotalIdleTime;
      TextView tvTotalIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIdleTime == null) {
        break missingId;
      }

      // The card cast runs after the child lookups and throws ClassCastException if the layout
      // root is another view type.
      return new ItemReportExcessiveIdlingGraphicalListBinding((MaterialCardView) rootView, tvDate, tvOccurrences, tvTotalIdleTime);
    }
    // id still holds the last lookup attempted, which is the failing one, so the message ends in
    // that view's id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
