/*
 * Binds the notification details layout, whose root is a CardView, to four TextViews: dateTimeTV,
 * notificationTV, notificationTitleTV and okButton. inflate passes the new tree to bind. bind
 * finds the four ids in that order and builds the holder, or throws a NullPointerException naming
 * the first id missing. okButton is typed as a TextView, so callers set its click handling like
 * any other view.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike a LinearLayoutCompat-rooted binding, getRoot here returns the CardView, so callers get
 * card methods on the root without a cast.
 */
public final class DialogNotificationDetailsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView dateTimeTV;

  @NonNull
  public final TextView notificationTV;

  @NonNull
  public final TextView notificationTitleTV;

  @NonNull
  public final TextView okButton;

  public DialogNotificationDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView dateTimeTV, @NonNull TextView notificationTV,
      @NonNull TextView notificationTitleTV, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.dateTimeTV = dateTimeTV;
    this.notificationTV = notificationTV;
    this.notificationTitleTV = notificationTitleTV;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the card detached.
   */
  @NonNull
  public static DialogNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the card is added with addView after inflation, and parent must
   * then be non-null.
   */
  @NonNull
  public static DialogNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView holding all four ids; the lookups stop at the first miss, so only
   * one name is reported.
   */
  @NonNull
  public static DialogNotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTimeTV;
      TextView dateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTV == null) {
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

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a root of another type throws a
      // ClassCastException at this cast.
      return new DialogNotificationDetailsBinding((CardView) rootView, dateTimeTV, notificationTV, notificationTitleTV, okButton);
    }
    // Gives the missing id as its package:id/entry resource name in the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
