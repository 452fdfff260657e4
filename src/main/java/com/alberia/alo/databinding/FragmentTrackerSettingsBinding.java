/*
 * Holds typed references to the views of the fragment_tracker_settings layout: a back ImageButton
 * and ten LinearLayout entries under a ConstraintLayout root. Inflate builds the tree and bind
 * resolves all eleven children by id in declaration order. The constructor runs only once every
 * lookup has succeeded; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTrackerSettingsBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This and nine other fields are LinearLayout; btnBack is the only ImageButton.
     */
    @NonNull
    public final LinearLayout basicConfigBTN;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final LinearLayout engineDisarm;

    @NonNull
    public final LinearLayout expenses;

    @NonNull
    public final LinearLayout feedbackButton;

    @NonNull
    public final LinearLayout geoFenceConfigBTN;

    @NonNull
    public final LinearLayout notificationButton;

    @NonNull
    public final LinearLayout profileInfoButton;

    @NonNull
    public final LinearLayout profileInfoChangeButton;

    @NonNull
    public final LinearLayout sosConfigBTN;

    @NonNull
    public final LinearLayout speedLimitBTN;

    /**
     * Ten parameters share the LinearLayout type, so positional order is the only thing tying each
     * argument to its field; a swap would compile silently.
     */
    public FragmentTrackerSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout basicConfigBTN, @NonNull ImageButton btnBack,
            @NonNull LinearLayout engineDisarm, @NonNull LinearLayout expenses,
            @NonNull LinearLayout feedbackButton, @NonNull LinearLayout geoFenceConfigBTN,
            @NonNull LinearLayout notificationButton, @NonNull LinearLayout profileInfoButton,
            @NonNull LinearLayout profileInfoChangeButton, @NonNull LinearLayout sosConfigBTN,
            @NonNull LinearLayout speedLimitBTN) {
        this.rootView = rootView;
        this.basicConfigBTN = basicConfigBTN;
        this.btnBack = btnBack;
        this.engineDisarm = engineDisarm;
        this.expenses = expenses;
        this.feedbackButton = feedbackButton;
        this.geoFenceConfigBTN = geoFenceConfigBTN;
        this.notificationButton = notificationButton;
        this.profileInfoButton = profileInfoButton;
        this.profileInfoChangeButton = profileInfoChangeButton;
        this.sosConfigBTN = sosConfigBTN;
        this.speedLimitBTN = speedLimitBTN;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the inflater only uses parent for layout params; addView attaches
   * the root when asked and needs a non-null parent.
   */
  @NonNull
  public static FragmentTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracker_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups in the order basicConfigBTN, btnBack, engineDisarm, expenses, feedbackButton,
   * geoFenceConfigBTN, notificationButton, profileInfoButton, profileInfoChangeButton,
   * sosConfigBTN, speedLimitBTN. Example: if every view up to expenses exists and feedbackButton
   * does not, id is R.id.feedbackButton at the break and the message names it. rootView must be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentTrackerSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.basicConfigBTN;
      LinearLayout basicConfigBTN = ViewBindings.findChildViewById(rootView, id);
      if (basicConfigBTN == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.engineDisarm;
      LinearLayout engineDisarm = ViewBindings.findChildViewById(rootView, id);
      if (engineDisarm == null) {
        break missingId;
      }

      id = R.id.expenses;
      LinearLayout expenses = ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      LinearLayout feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.geoFenceConfigBTN;
      LinearLayout geoFenceConfigBTN = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceConfigBTN == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      LinearLayout notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.profileInfoButton;
      LinearLayout profileInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoButton == null) {
        break missingId;
      }

      id = R.id.profileInfoChangeButton;
      LinearLayout profileInfoChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoChangeButton == null) {
        break missingId;
      }

      id = R.id.sosConfigBTN;
      LinearLayout sosConfigBTN = ViewBindings.findChildViewById(rootView, id);
      if (sosConfigBTN == null) {
        break missingId;
      }

      id = R.id.speedLimitBTN;
      LinearLayout speedLimitBTN = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitBTN == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new FragmentTrackerSettingsBinding((ConstraintLayout) rootView, basicConfigBTN, btnBack, engineDisarm, expenses, feedbackButton, geoFenceConfigBTN, notificationButton, profileInfoButton, profileInfoChangeButton, sosConfigBTN, speedLimitBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
