/*
 * Binds R.layout.item_notifying_method_alert_settings, a LinearLayoutCompat row with three image
 * views, three switches and four text views, named for email, push-notification and SMS channels
 * plus title, subtitle and two list labels. inflate delegates to bind, which checks all ten ids in
 * a fixed order. The binding exists only when every one is found; otherwise the first missing id
 * is reported in a NullPointerException. Fields are final, so one binding always refers to the
 * tree it was built on.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemNotifyingMethodAlertSettingsBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts to LinearLayoutCompat only after all ten children
     * are found.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivEmail;
    @NonNull
    public final ImageView ivPushNotification;
    @NonNull
    public final ImageView ivSms;
    /**
     * The switch fields are looked up as SwitchCompat. A layout that uses a platform Switch with
     * these ids fails the typed assignment in bind.
     */
    @NonNull
    public final SwitchCompat scEmail;
    @NonNull
    public final SwitchCompat scPushNotification;
    @NonNull
    public final SwitchCompat scSms;
    @NonNull
    public final TextView tvAlertSubTitle;
    @NonNull
    public final TextView tvAlertTitle;
    @NonNull
    public final TextView tvEmailList;
    @NonNull
    public final TextView tvSmsList;

    /**
     * Takes eleven views in the same order bind passes them. Several parameters share a type, so
     * swapping two of them compiles without complaint but wires the wrong views.
     */
    public ItemNotifyingMethodAlertSettingsBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivEmail,
            @NonNull ImageView ivPushNotification,
            @NonNull ImageView ivSms,
            @NonNull SwitchCompat scEmail,
            @NonNull SwitchCompat scPushNotification,
            @NonNull SwitchCompat scSms,
            @NonNull TextView tvAlertSubTitle,
            @NonNull TextView tvAlertTitle,
            @NonNull TextView tvEmailList,
            @NonNull TextView tvSmsList) {
        this.rootView = rootView;
        this.ivEmail = ivEmail;
        this.ivPushNotification = ivPushNotification;
        this.ivSms = ivSms;
        this.scEmail = scEmail;
        this.scPushNotification = scPushNotification;
        this.scSms = scSms;
        this.tvAlertSubTitle = tvAlertSubTitle;
        this.tvAlertTitle = tvAlertTitle;
        this.tvEmailList = tvEmailList;
        this.tvSmsList = tvSmsList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemNotifyingMethodAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyingMethodAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the attach is the separate addView step.
    View root = inflater.inflate(R.layout.item_notifying_method_alert_settings, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException. addView runs
    // before bind, so a failed bind leaves the row attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyingMethodAlertSettingsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id whose view was null.
    int id;
    missingId: {
      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivPushNotification;
      ImageView ivPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivPushNotification == null) {
        break missingId;
      }

      id = R.id.ivSms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      // The switches come after the three images. For example, with ivEmail, ivPushNotification
      // and ivSms present but scEmail absent, the error names scEmail even if later text views are
      // also missing.
      id = R.id.scEmail;
      SwitchCompat scEmail = ViewBindings.findChildViewById(rootView, id);
      if (scEmail == null) {
        break missingId;
      }

      id = R.id.scPushNotification;
      SwitchCompat scPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (scPushNotification == null) {
        break missingId;
      }

      id = R.id.scSms;
      SwitchCompat scSms = ViewBindings.findChildViewById(rootView, id);
      if (scSms == null) {
        break missingId;
      }

      // The four text views are checked last, ending with tvSmsList.
      id = R.id.tvAlertSubTitle;
      TextView tvAlertSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSubTitle == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailList;
      TextView tvEmailList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailList == null) {
        break missingId;
      }

      id = R.id.tvSmsList;
      TextView tvSmsList = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsList == null) {
        break missingId;
      }

      // Passes the cast root followed by the ten children in declaration order.
      return new ItemNotifyingMethodAlertSettingsBinding((LinearLayoutCompat) rootView, ivEmail, ivPushNotification, ivSms, scEmail, scPushNotification, scSms, tvAlertSubTitle, tvAlertTitle, tvEmailList, tvSmsList);
    }
    // The message carries the failed id's resource name, for example com.alberia.alo:id/tvSmsList.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
