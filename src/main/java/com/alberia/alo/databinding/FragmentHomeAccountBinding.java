/*
 * Holds typed references to the views of the fragment_home_account layout: a logout card, eight
 * row-style buttons including btnSupport, a circular profile picture and three text views. Both
 * inflate overloads create the layout and pass its root to bind. bind finds each child by ID in
 * declaration order and calls the constructor only when all thirteen are present. The first
 * missing child stops binding with a NullPointerException that names its ID. Fields are final and
 * set once, so each instance describes one inflated tree.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind sets it by casting the view it received
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnBilling;

  @NonNull
  public final LinearLayoutCompat btnFeedback;

  @NonNull
  public final MaterialCardView btnLogout;

  @NonNull
  public final LinearLayoutCompat btnManual;

  @NonNull
  public final LinearLayoutCompat btnPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat btnProfile;

  @NonNull
  public final LinearLayoutCompat btnSettings;

  /**
   * The only field this binding has that FragmentHomeAccountAttendanceBinding lacks; the two
   * otherwise hold the same views with the same types.
   */
  @NonNull
  public final LinearLayoutCompat btnSupport;

  @NonNull
  public final LinearLayoutCompat btnTermsOfUse;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final TextView tVMobileNumber;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvName;

  public FragmentHomeAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnBilling, @NonNull LinearLayoutCompat btnFeedback,
      @NonNull MaterialCardView btnLogout, @NonNull LinearLayoutCompat btnManual,
      @NonNull LinearLayoutCompat btnPrivacyPolicy, @NonNull LinearLayoutCompat btnProfile,
      @NonNull LinearLayoutCompat btnSettings, @NonNull LinearLayoutCompat btnSupport,
      @NonNull LinearLayoutCompat btnTermsOfUse, @NonNull CircleImageView ivProfilePic,
      @NonNull TextView tVMobileNumber, @NonNull TextView tvAppVersion, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBilling = btnBilling;
    this.btnFeedback = btnFeedback;
    this.btnLogout = btnLogout;
    this.btnManual = btnManual;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnProfile = btnProfile;
    this.btnSettings = btnSettings;
    this.btnSupport = btnSupport;
    this.btnTermsOfUse = btnTermsOfUse;
    this.ivProfilePic = ivProfilePic;
    this.tVMobileNumber = tVMobileNumber;
    this.tvAppVersion = tvAppVersion;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root tag are not turned into LayoutParams, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root for bind; parent still
    // lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_account, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id set to the ID just tried. For example, if btnSupport is
    // missing, the seven lookups before it succeed, id is R.id.btnSupport, and the code after the
    // block reports it.
    missingId: {
      id = R.id.btnBilling;
      // findChildViewById searches the descendants of rootView, not rootView itself. A root that
      // is not a ViewGroup yields null here and fails this first check.
      LinearLayoutCompat btnBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnBilling == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      LinearLayoutCompat btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialCardView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnManual;
      LinearLayoutCompat btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      LinearLayoutCompat btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      LinearLayoutCompat btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      LinearLayoutCompat btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      LinearLayoutCompat btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btnTermsOfUse;
      LinearLayoutCompat btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tVMobileNumber;
      TextView tVMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tVMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new FragmentHomeAccountBinding((LinearLayoutCompat) rootView, btnBilling, btnFeedback, btnLogout, btnManual, btnPrivacyPolicy, btnProfile, btnSettings, btnSupport, btnTermsOfUse, ivProfilePic, tVMobileNumber, tvAppVersion, tvName);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message ends with
    // something like id/btnSupport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
