/*
 * Binds the expenses screen layout. It finds a back button, a floating add button, four
 * MaterialCardView buttons and four TextViews named for the same categories, a calendar TextView
 * and a tracker Spinner. It also finds a SwipeRefreshLayout, a RecyclerView and an included
 * empty-state block. Both inflate overloads end in bind, which walks the ids in order and breaks
 * out at the first one not found, throwing a NullPointerException with its resource name. The
 * included block is found as a plain View and wrapped in its own PlaceHolderEmptyViewBinding
 * before this binding is built.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAllExpensesBinding implements ViewBinding {
    /**
     * Public here and also returned by getRoot; both give the same object.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FloatingActionButton btnAddExpenseLog;

    @NonNull
    public final MaterialCardView btnAll;

    /**
     * Declared as TextView, unlike the MaterialCardView btn fields, so the layout must give this
     * id a TextView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final MaterialCardView btnExpenses;

    @NonNull
    public final MaterialCardView btnMaintenance;

    @NonNull
    public final MaterialCardView btnService;

    /**
     * Holds a nested binding rather than the View found under this id.
     */
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvExpenseList;

    @NonNull
    public final Spinner spinnerTrackerList;

    @NonNull
    public final SwipeRefreshLayout srlList;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvExpenses;

    @NonNull
    public final TextView tvMaintenance;

    @NonNull
    public final TextView tvService;

    /**
     * Sixteen positional parameters, with runs of the same type (five TextView, four
     * MaterialCardView), so argument order alone ties each view to its field.
     */
    public ActivityAllExpensesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull FloatingActionButton btnAddExpenseLog,
            @NonNull MaterialCardView btnAll, @NonNull TextView btnCalender,
            @NonNull MaterialCardView btnExpenses, @NonNull MaterialCardView btnMaintenance,
            @NonNull MaterialCardView btnService, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvExpenseList, @NonNull Spinner spinnerTrackerList,
            @NonNull SwipeRefreshLayout srlList, @NonNull TextView tvAll, @NonNull TextView tvExpenses,
            @NonNull TextView tvMaintenance, @NonNull TextView tvService) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnAddExpenseLog = btnAddExpenseLog;
        this.btnAll = btnAll;
        this.btnCalender = btnCalender;
        this.btnExpenses = btnExpenses;
        this.btnMaintenance = btnMaintenance;
        this.btnService = btnService;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvExpenseList = rvExpenseList;
        this.spinnerTrackerList = spinnerTrackerList;
        this.srlList = srlList;
        this.tvAll = tvAll;
        this.tvExpenses = tvExpenses;
        this.tvMaintenance = tvMaintenance;
        this.tvService = tvService;
    }

    /**
     * Returns the same object as the public rootView field.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * No parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityAllExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_all_expenses, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does lookups only and inflates nothing, so it fits a tree already inflated from this layout.
   */
  @NonNull
  public static ActivityAllExpensesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAddExpenseLog;
      FloatingActionButton btnAddExpenseLog = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExpenseLog == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialCardView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.btnExpenses;
      MaterialCardView btnExpenses = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenses == null) {
        break missingId;
      }

      id = R.id.btnMaintenance;
      MaterialCardView btnMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintenance == null) {
        break missingId;
      }

      id = R.id.btnService;
      MaterialCardView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Fetched as a plain View because only the presence of the included block matters here; its
      // content is handled by the nested binding.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Wrapping happens at once, before the later lookups, so the nested bind runs even when a
      // later id is missing and this method then throws.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvExpenseList;
      RecyclerView rvExpenseList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenseList == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.srlList;
      SwipeRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvExpenses;
      TextView tvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = R.id.tvMaintenance;
      TextView tvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw View, in the emptyViewPlaceHolder slot; the root
      // cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityAllExpensesBinding((LinearLayoutCompat) rootView, backButton, btnAddExpenseLog, btnAll, btnCalender, btnExpenses, btnMaintenance, btnService, binding_emptyViewPlaceHolder, rvExpenseList, spinnerTrackerList, srlList, tvAll, tvExpenses, tvMaintenance, tvService);
    }
    // If spinnerTrackerList is absent, for example, id still holds R.id.spinnerTrackerList and the
    // message ends in id/spinnerTrackerList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
