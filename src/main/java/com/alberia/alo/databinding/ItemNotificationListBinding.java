/*
 * Binds R.layout.item_notification_list, a CardView row with a container, an icon, and title, body
 * and time text views. inflate passes the fresh tree to bind, which resolves the five ids in order
 * and either returns the binding or throws, naming the first absent view.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemNotificationListBinding implements ViewBinding {
    /**
     * An androidx CardView rather than a MaterialCardView; bind casts the root to this type, so
     * the layout's top element must match.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout notificationContainer;
    @NonNull
    public final ImageView notificationIcon;
    @NonNull
    public final TextView notificationTV;
    @NonNull
    public final TextView notificationTitleTV;
    @NonNull
    public final TextView time;

    /**
     * Assigns the views as given; bind is the path that guarantees each one is non-null.
     */
    public ItemNotificationListBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout notificationContainer,
            @NonNull ImageView notificationIcon,
            @NonNull TextView notificationTV,
            @NonNull TextView notificationTitleTV,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.notificationContainer = notificationContainer;
        this.notificationIcon = notificationIcon;
        this.notificationTV = notificationTV;
        this.notificationTitleTV = notificationTitleTV;
        this.time = time;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true, so parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_notification_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so after a break it holds exactly the id that
    // returned null.
    int id;
    missingId: {
      id = R.id.notificationContainer;
      LinearLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationTV;
      TextView notificationTV = ViewBindings.findChildViewById(rootView, id);
      if (notificationTV == null) {
        break missingId;
      }

      id = R.id.notificationTitleTV;
      TextView notificationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTV == null) {
        break missingId;
      }

      // time is checked last and is reported only when the four earlier views were all found.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast follows all lookups; a non-CardView root throws ClassCastException here.
      return new ItemNotificationListBinding((CardView) rootView, notificationContainer, notificationIcon, notificationTV, notificationTitleTV, time);
    }
    // Looks up the readable resource name for the failed id to put in the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
