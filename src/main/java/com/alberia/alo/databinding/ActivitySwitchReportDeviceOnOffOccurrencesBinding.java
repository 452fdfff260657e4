/*
 * Binds a report layout built from a back button, a TextView named btnCalender, a spinner, a
 * ViewPager and a TabLayout. The inflate methods inflate the layout and pass its root to bind,
 * which checks the five ids in order and throws a NullPointerException naming the first one
 * missing. The binding only stores references: it does not link tabs to tabViewPager or fill the
 * spinner, so any such setup happens on the fields after binding.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivitySwitchReportDeviceOnOffOccurrencesBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as TextView, so code that makes it respond to taps has to use the general View click
   * API; no Button-specific methods are available on this field.
   */
  @NonNull
  public final TextView btnCalender;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final ViewPager tabViewPager;

  @NonNull
  public final TabLayout tabs;

  public ActivitySwitchReportDeviceOnOffOccurrencesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull TextView btnCalender,
      @NonNull Spinner spinnerTrackerList, @NonNull ViewPager tabViewPager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCalender = btnCalender;
    this.spinnerTrackerList = spinnerTrackerList;
    this.tabViewPager = tabViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchReportDeviceOnOffOccurrencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchReportDeviceOnOffOccurrencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after the
    // inflater returns the detached root.
    View root = inflater.inflate(R.layout.activity_switch_report_device_on_off_occurrences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchReportDeviceOnOffOccurrencesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The order backButton, btnCalender, spinnerTrackerList, tabViewPager, tabs decides what a
    // failure reports: if both the pager and the tabs are missing, the message names tabViewPager.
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

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.tabViewPager;
      ViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Built only after all five lookups succeed, so no instance ever holds a null view; the root
      // must be a LinearLayoutCompat for the cast.
      return new ActivitySwitchReportDeviceOnOffOccurrencesBinding((LinearLayoutCompat) rootView, backButton, btnCalender, spinnerTrackerList, tabViewPager, tabs);
    }
    // For example, a missing tabs view leaves id at R.id.tabs, giving a message that ends with a
    // name of the form package:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
