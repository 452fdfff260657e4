/*
 * Binds the billing management screen's layout: a back button, a tab strip and a view pager under
 * a LinearLayoutCompat root. Inflating through either inflate method leads to bind, which resolves
 * the three ids in order. bind returns the populated object, or throws a NullPointerException
 * naming the first id that was missing.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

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

/**
 * Holds the tab strip and the pager side by side without linking them; pairing the tabs with pages
 * is left to the caller.
 */
public final class ActivityB2cBillingManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout billingTabs;

  @NonNull
  public final ViewPager tabViewPager;

  /**
   * Stores the references unchecked, in the order bind passes them.
   */
  public ActivityB2cBillingManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull TabLayout billingTabs,
      @NonNull ViewPager tabViewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.billingTabs = billingTabs;
    this.tabViewPager = tabViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB2cBillingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB2cBillingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only determines the type of the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_b2c_billing_management, parent, false);
    // Needs a non-null parent whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB2cBillingManagementBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billingTabs;
      TabLayout billingTabs = ViewBindings.findChildViewById(rootView, id);
      if (billingTabs == null) {
        break missingId;
      }

      id = R.id.tabViewPager;
      ViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityB2cBillingManagementBinding((LinearLayoutCompat) rootView, backButton, billingTabs, tabViewPager);
    }
    // This local shares its name with the block label above, which Java allows because labels have
    // their own namespace; it holds the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
