/*
 * Binds a card row made of a divider and two texts, an alert name and its count, to typed fields.
 * Both inflate overloads end in bind, which finds the three children in order. It returns a
 * binding only when all of them exist and the root is a MaterialCardView.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemReportAlertSummaryTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAlertCount;

  @NonNull
  public final TextView tvAlertName;

  public ItemReportAlertSummaryTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull TextView tvAlertCount, @NonNull TextView tvAlertName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAlertCount = tvAlertCount;
    this.tvAlertName = tvAlertName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportAlertSummaryTabularListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportAlertSummaryTabularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below rather than by the inflater, so parent must
    // not be null when it is true.
    View root = inflater.inflate(R.layout.item_report_alert_summary_tabular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportAlertSummaryTabularListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAlertCount;
      TextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tvAlertName;
      TextView tvAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertName == null) {
        break missingId;
      }

      // The card cast comes last, after every child was found, and fails with ClassCastException
      // for a root of another type.
      return new ItemReportAlertSummaryTabularListBinding((MaterialCardView) rootView, divider, tvAlertCount, tvAlertName);
    }
    // If tvAlertCount were absent, id would still hold its value and the message would end in
    // id/tvAlertCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
