/*
 * Holds typed references to the views of the
 * fragment_switch_report_device_on_off_occurrences_graphical layout: a combined chart, a data
 * container, a RecyclerView in a SwipeRefreshLayout and an empty-state placeholder. The inflate
 * overloads inflate the layout and pass the root to bind. Bind resolves five ids in a fixed order,
 * wraps the placeholder in its nested binding and constructs this object only if every lookup
 * succeeded. A missing id ends in a NullPointerException naming that id.
 */
package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class FragmentSwitchReportDeviceOnOffOccurrencesGraphicalBinding implements ViewBinding {
    /**
     * Private; getRoot is the only accessor and returns it typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CombinedChart combinedChart;

    @NonNull
    public final LinearLayoutCompat dataContainer;

    /**
     * Nested binding for the included placeholder layout, created during bind.
     */
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    public FragmentSwitchReportDeviceOnOffOccurrencesGraphicalBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CombinedChart combinedChart, @NonNull LinearLayoutCompat dataContainer,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.combinedChart = combinedChart;
        this.dataContainer = dataContainer;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvList = rvList;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentSwitchReportDeviceOnOffOccurrencesGraphicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the root gets matching layout params, but with attachToRoot false;
   * attaching is done only by the explicit addView, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentSwitchReportDeviceOnOffOccurrencesGraphicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_switch_report_device_on_off_occurrences_graphical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run combinedChart, dataContainer, emptyViewPlaceHolder, rvList, srList, and id is
   * updated before each one. Example: if only dataContainer is missing, combinedChart is found,
   * the second lookup returns null, and the message names dataContainer. The root must be a
   * LinearLayoutCompat for the cast.
   */
  @NonNull
  public static FragmentSwitchReportDeviceOnOffOccurrencesGraphicalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.combinedChart;
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      LinearLayoutCompat dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Built before rvList is looked up, so an exception from the nested bind surfaces ahead of
      // any later missing-id error.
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

      return new FragmentSwitchReportDeviceOnOffOccurrencesGraphicalBinding((LinearLayoutCompat) rootView, combinedChart, dataContainer, binding_emptyViewPlaceHolder, rvList, srList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
