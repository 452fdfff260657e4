/*
 * Binds the back button, floating action button and RecyclerView of the activity_notification_list
 * layout to final fields. inflate and bind follow the same path as the other bindings: the tree is
 * inflated detached, optionally added to a parent, then each id is resolved in order, and a
 * NullPointerException names the first id that is missing.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FloatingActionButton fabNotSettings;

  @NonNull
  public final RecyclerView notificationListView;

  public ActivityNotificationListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull FloatingActionButton fabNotSettings,
      @NonNull RecyclerView notificationListView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fabNotSettings = fabNotSettings;
    this.notificationListView = notificationListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's own root. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves id on the view that was not found.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fabNotSettings;
      FloatingActionButton fabNotSettings = ViewBindings.findChildViewById(rootView, id);
      if (fabNotSettings == null) {
        break missingId;
      }

      id = R.id.notificationListView;
      RecyclerView notificationListView = ViewBindings.findChildViewById(rootView, id);
      if (notificationListView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all three lookups pass.
      return new ActivityNotificationListBinding((LinearLayoutCompat) rootView, btnBack, fabNotSettings, notificationListView);
    }
    // The int id is turned into its package:id/entry name, for example ending in id/fabNotSettings
    // if that view is absent.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
