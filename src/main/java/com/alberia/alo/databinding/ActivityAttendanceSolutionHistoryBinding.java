/*
 * Gives typed access to the views of the activity_attendance_solution_history layout, including a
 * ProgressBar, a RecyclerView and a container, a SwipeRefreshLayout and an included empty-state
 * placeholder wrapped in its own binding. The inflate overloads build the tree and pass its root
 * to bind, which resolves seven children in field order. It calls the constructor only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAttendanceSolutionHistoryBinding implements ViewBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot; being final,
     * it still cannot be reassigned after construction.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final ProgressBar pbLoadDevices;

    /**
     * rvContainer and rvList are looked up separately from rootView, so each id only has to exist
     * somewhere under the root; bind does not check that rvList sits inside rvContainer.
     */
    @NonNull
    public final LinearLayoutCompat rvContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    public ActivityAttendanceSolutionHistoryBinding(@NonNull LinearLayoutCompat rootView,
                                                     @NonNull ImageView backButton, @NonNull TextView btnCalender,
                                                     @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
                                                     @NonNull ProgressBar pbLoadDevices, @NonNull LinearLayoutCompat rvContainer,
                                                     @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.pbLoadDevices = pbLoadDevices;
        this.rvContainer = rvContainer;
        this.rvList = rvList;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityAttendanceSolutionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSolutionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false regardless of the flag, so the returned view is this layout's root. The
    // parent only supplies layout params, and it must be non-null if attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_attendance_solution_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSolutionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Runs only after the null check, so the placeholder binding is built from a found view; the
      // constructor receives this wrapper, not the raw view.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.pbLoadDevices;
      ProgressBar pbLoadDevices = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadDevices == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      LinearLayoutCompat rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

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

      // The root cast requires a LinearLayoutCompat; any other root type throws ClassCastException
      // here after all seven lookups pass.
      return new ActivityAttendanceSolutionHistoryBinding((LinearLayoutCompat) rootView, backButton, btnCalender, binding_emptyViewPlaceHolder, pbLoadDevices, rvContainer, rvList, srList);
    }
    // Only the first missing id in lookup order is reported: with both pbLoadDevices and srList
    // absent, the message names pbLoadDevices, the fourth lookup.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
