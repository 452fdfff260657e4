/*
 * Holds typed references to the fragment_home_attendance layout: a reactivate button, an included
 * service component bound through its own binding, and the SwipeRefreshLayout root, also exposed
 * as srlDevices. Both inflate overloads create the layout and pass its root to bind, which throws
 * a NullPointerException naming the first missing ID.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeAttendanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final ItemServiceComponentAttendanceBinding includeAloCircle;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  public FragmentHomeAttendanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnReactivate,
      @NonNull ItemServiceComponentAttendanceBinding includeAloCircle,
      @NonNull SwipeRefreshLayout srlDevices) {
    this.rootView = rootView;
    this.btnReactivate = btnReactivate;
    this.includeAloCircle = includeAloCircle;
    this.srlDevices = srlDevices;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind, and parent, when given, still shapes
    // its LayoutParams. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the ID just tried. So if btnReactivate is found
    // but includeAloCircle is not, the message names includeAloCircle.
    missingId: {
      id = R.id.btnReactivate;
      AppCompatButton btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.includeAloCircle;
      View includeAloCircle = ViewBindings.findChildViewById(rootView, id);
      if (includeAloCircle == null) {
        break missingId;
      }
      ItemServiceComponentAttendanceBinding binding_includeAloCircle = ItemServiceComponentAttendanceBinding.bind(includeAloCircle);

      // Not looked up: srlDevices is the root itself, so it and getRoot() are one object. A root
      // that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout srlDevices = (SwipeRefreshLayout) rootView;

      return new FragmentHomeAttendanceBinding((SwipeRefreshLayout) rootView, btnReactivate, binding_includeAloCircle, srlDevices);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
