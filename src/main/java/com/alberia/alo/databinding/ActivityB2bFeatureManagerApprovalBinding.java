/*
 * Binds the manager approval screen's layout, which holds a back button, a calendar text control,
 * a progress bar, a tab strip and a view pager. The inflate methods produce the view tree and pass
 * it to bind. bind resolves the five ids in order and builds the object only when all are found,
 * otherwise throwing a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds direct references to the tab strip and the pager but does not connect them; any linking of
 * tabs to pages happens in the code that uses this object.
 */
public final class ActivityB2bFeatureManagerApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView btnCalender;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager tabViewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Stores the six references as given, in the parameter order that bind follows.
   */
  public ActivityB2bFeatureManagerApprovalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull TextView btnCalender,
      @NonNull ProgressBar progressBar, @NonNull ViewPager tabViewPager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCalender = btnCalender;
    this.progressBar = progressBar;
    this.tabViewPager = tabViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB2bFeatureManagerApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB2bFeatureManagerApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the optional parent only informs the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_b2b_feature_manager_approval, parent, false);
    // Attaching by hand keeps the view passed to bind the layout root; parent must be non-null
    // when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB2bFeatureManagerApprovalBinding bind(@NonNull View rootView) {
    // The current lookup's id survives a break, which lets the message below report the missing
    // view.
    int id;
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The layout's root must be a LinearLayoutCompat, or this cast fails even when all five
      // children were found.
      return new ActivityB2bFeatureManagerApprovalBinding((LinearLayoutCompat) rootView, backButton, btnCalender, progressBar, tabViewPager, tabs);
    }
    // Turns the numeric id that failed into its resource name for the exception.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
