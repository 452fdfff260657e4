/*
 * Wraps the out-of-office details layout in an object holding typed references to its back button
 * and swipe-refresh container. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child once and throws if one is absent, so callers can use the
 * fields without repeated lookups or null checks.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityOutOfOfficeDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final SwipeRefreshLayout srList;

    public ActivityOutOfOfficeDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backButton,
                                              @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityOutOfOfficeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfOfficeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters. The
    // explicit addView below does the attaching, and bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_out_of_office_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfOfficeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayoutCompat; any other type fails this cast with
      // ClassCastException.
      return new ActivityOutOfOfficeDetailsBinding((LinearLayoutCompat) rootView, backButton, srList);
    }
    // getResourceName turns the numeric id into a readable name. A missing srList yields a message
    // ending in something like "com.alberia.alo:id/srList".
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
