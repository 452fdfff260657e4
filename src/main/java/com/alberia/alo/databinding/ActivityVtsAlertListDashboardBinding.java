/*
 * Binds the views of the activity_vts_alert_list_dashboard layout to typed fields, one of which is
 * a binding for an included layout rather than a view. inflate builds the tree and passes its root
 * to bind. bind looks up each id in order, hands the included view to
 * PlaceHolderEmptyViewBinding.bind, and constructs the object only when every lookup succeeds. The
 * first missing id aborts with a NullPointerException naming it.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityVtsAlertListDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's top view to LinearLayoutCompat, so that element's
   * class has to match.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAll;

  @NonNull
  public final MaterialCardView btnCritical;

  @NonNull
  public final MaterialCardView btnMajor;

  @NonNull
  public final MaterialCardView btnMinor;

  /**
   * A nested binding, not a view, so the placeholder's inner views are reached as fields of that
   * object. This class stores no separate reference to the included view.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAlertCount;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCritical;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMinor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments unchanged with no run-time null checks. bind is the path that ensures
   * they come from one tree.
   */
  public ActivityVtsAlertListDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAll,
      @NonNull MaterialCardView btnCritical, @NonNull MaterialCardView btnMajor,
      @NonNull MaterialCardView btnMinor, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvAlertCount, @NonNull TextView tvAll, @NonNull TextView tvCritical,
      @NonNull TextView tvMajor, @NonNull TextView tvMinor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAll = btnAll;
    this.btnCritical = btnCritical;
    this.btnMajor = btnMajor;
    this.btnMinor = btnMinor;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvList = rvList;
    this.srList = srList;
    this.tvAlertCount = tvAlertCount;
    this.tvAll = tvAll;
    this.tvCritical = tvCritical;
    this.tvMajor = tvMajor;
    this.tvMinor = tvMinor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVtsAlertListDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVtsAlertListDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. attachToRoot false
    // keeps the returned view the layout's own root, which is what bind must search.
    View root = inflater.inflate(R.layout.activity_vts_alert_list_dashboard, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVtsAlertListDashboardBinding bind(@NonNull View rootView) {
    // Names the view being looked up, and so the missing one once the labeled block is left by a
    // break.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialCardView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnCritical;
      MaterialCardView btnCritical = ViewBindings.findChildViewById(rootView, id);
      if (btnCritical == null) {
        break missingId;
      }

      id = R.id.btnMajor;
      MaterialCardView btnMajor = ViewBindings.findChildViewById(rootView, id);
      if (btnMajor == null) {
        break missingId;
      }

      id = R.id.btnMinor;
      MaterialCardView btnMinor = ViewBindings.findChildViewById(rootView, id);
      if (btnMinor == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // The include is looked up as a plain View under the include's id, so an absent include is
      // reported by this method like any other view.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Inner views of the include are bound by that class's own bind. This method catches nothing
      // it throws, and id is reassigned at the next step.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvAlertCount;
      TextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCritical;
      TextView tvCritical = ViewBindings.findChildViewById(rootView, id);
      if (tvCritical == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvMinor;
      TextView tvMinor = ViewBindings.findChildViewById(rootView, id);
      if (tvMinor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. The nested binding goes where the
      // constructor expects emptyViewPlaceHolder.
      return new ActivityVtsAlertListDashboardBinding((LinearLayoutCompat) rootView, backButton, btnAll, btnCritical, btnMajor, btnMinor, binding_emptyViewPlaceHolder, rvList, srList, tvAlertCount, tvAll, tvCritical, tvMajor, tvMinor, tvTitle);
    }
    // Only a break leads here. The message ends with the id's full resource name, e.g.
    // com.alberia.alo:id/btnCritical when that card is absent.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
