/*
 * Binds the alert-settings list layout by inflating it and finding a back button, a TabLayout and
 * a ViewPager by id under a LinearLayoutCompat root. Both inflate overloads end in bind, which
 * stops at the first absent id and throws a NullPointerException naming it.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAlertSettingsListBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TabLayout geoFenceTabs;

    @NonNull
    public final ViewPager tabViewPager;

    /**
     * Assigns positionally and checks nothing; bind is the path that guarantees all three views
     * exist.
     */
    public ActivityAlertSettingsListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull TabLayout geoFenceTabs,
            @NonNull ViewPager tabViewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.geoFenceTabs = geoFenceTabs;
        this.tabViewPager = tabViewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityAlertSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // when asked for, happens by hand on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_alert_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertSettingsListBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, and id keeps the last value tried, so after a break it
    // identifies the missing view.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.geoFenceTabs;
      TabLayout geoFenceTabs = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceTabs == null) {
        break missingId;
      }

      id = R.id.tabViewPager;
      ViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ActivityAlertSettingsListBinding((LinearLayoutCompat) rootView, backButton, geoFenceTabs, tabViewPager);
    }
    // Reached only by a break; if the TabLayout is absent, for example, the name ends in
    // id/geoFenceTabs.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
