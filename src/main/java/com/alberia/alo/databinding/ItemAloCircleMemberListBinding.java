/*
 * Inflates item_alo_circle_member_list, a MaterialCardView row, and binds a LinearLayout container
 * and four text views: name, number, relation and status. Both inflate overloads end in bind. bind
 * casts the root before any lookup, then resolves the children in field order, throwing a
 * NullPointerException that names the first missing id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAloCircleMemberListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, because both come from the one cast.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout memberStatusContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameter order matches field order.
   */
  public ItemAloCircleMemberListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout memberStatusContainer,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvRelation,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.memberStatusContainer = memberStatusContainer;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRelation = tvRelation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAloCircleMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAloCircleMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so root is the card itself; attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_alo_circle_member_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAloCircleMemberListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails here with ClassCastException, before
      // memberStatusContainer is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;
      id = R.id.memberStatusContainer;
      LinearLayout memberStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberStatusContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast again and passed with cardView, so both constructor arguments are one
      // object.
      return new ItemAloCircleMemberListBinding((MaterialCardView) rootView, cardView, memberStatusContainer, tvName, tvNumber, tvRelation, tvStatus);
    }
    // Example: if memberStatusContainer and tvName are found but tvNumber is not, the message ends
    // in id/tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
