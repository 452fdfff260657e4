/*
 * Gives typed access to a leave-balance list item that has two labels plus a MaterialCardView and
 * a LinearLayoutCompat, all exposed as fields. The flow is the same throughout: inflate builds the
 * item, bind resolves the four children in order, and the constructor stores them. The first
 * missing id ends the search with an exception that names it.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class B2bFeatureRvItemLeaveBalanceClickableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The card whose id is parent. This field is unrelated to the ViewGroup parameter of inflate,
     * which is the outside container, while this is a view inside the item.
     */
    @NonNull
    public final MaterialCardView parent;

    @NonNull
    public final LinearLayoutCompat parentCardBg;

    @NonNull
    public final TextView tvAvailableLeave;

    @NonNull
    public final TextView tvLeaveType;

    public B2bFeatureRvItemLeaveBalanceClickableBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView parent, @NonNull LinearLayoutCompat parentCardBg,
            @NonNull TextView tvAvailableLeave, @NonNull TextView tvLeaveType) {
        // Root and children are stored once and never replaced, so the binding stays tied to the
        // item view it was built from.
        this.rootView = rootView;
        this.parent = parent;
        this.parentCardBg = parentCardBg;
        this.tvAvailableLeave = tvAvailableLeave;
        this.tvLeaveType = tvLeaveType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static B2bFeatureRvItemLeaveBalanceClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent means the container passed in, not the card field. attachToParent true requires it
   * to be non-null, because the method calls addView on it.
   */
  @NonNull
  public static B2bFeatureRvItemLeaveBalanceClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b2b_feature_rv_item_leave_balance_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B2bFeatureRvItemLeaveBalanceClickableBinding bind(@NonNull View rootView) {
    int id;
    // The search runs in the order parent, parentCardBg, tvAvailableLeave, tvLeaveType. For
    // example, a missing parentCardBg stops the search before either label is looked up.
    missingId: {
      id = R.id.parent;
      MaterialCardView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parentCardBg;
      LinearLayoutCompat parentCardBg = ViewBindings.findChildViewById(rootView, id);
      if (parentCardBg == null) {
        break missingId;
      }

      id = R.id.tvAvailableLeave;
      TextView tvAvailableLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLeave == null) {
        break missingId;
      }

      id = R.id.tvLeaveType;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      // The cast requires the item's top element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new B2bFeatureRvItemLeaveBalanceClickableBinding((ConstraintLayout) rootView, parent, parentCardBg, tvAvailableLeave, tvLeaveType);
    }
    // Reached only through a break. It turns the failed id into its resource name for the
    // exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
