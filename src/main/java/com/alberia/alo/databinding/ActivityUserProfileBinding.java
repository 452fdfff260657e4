/*
 * Holds typed references to the views of the activity_user_profile layout, so callers can reach
 * them without their own lookups. A binding comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind alone for a view tree the caller already has. bind looks up
 * thirteen child ids in a fixed order, stops at the first one that is absent and throws with its
 * resource name. Only when all thirteen are found does it call the constructor. Every field is
 * final and set once, so a binding keeps pointing at the tree it was bound to.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as LinearLayoutCompat because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatImageButton btnProfilePic;

  @NonNull
  public final AppCompatImageView ivPhotoPickerImage;

  @NonNull
  public final LinearProgressIndicator pbProfilePic;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullName2;

  @NonNull
  public final TextView tvNumber;

  /**
   * Stores each view as given, without checks. bind is the path that guarantees none is null, so
   * any direct caller must keep that promise itself and must pass the views in this exact
   * parameter order.
   */
  public ActivityUserProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull AppCompatButton btnEdit,
      @NonNull AppCompatImageButton btnProfilePic, @NonNull AppCompatImageView ivPhotoPickerImage,
      @NonNull LinearProgressIndicator pbProfilePic,
      @NonNull CircleImageView profileImage, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvAddress, @NonNull TextView tvDob, @NonNull TextView tvEmail,
      @NonNull TextView tvFullName, @NonNull TextView tvFullName2, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnEdit = btnEdit;
    this.btnProfilePic = btnProfilePic;
    this.ivPhotoPickerImage = ivPhotoPickerImage;
    this.pbProfilePic = pbProfilePic;
    this.profileImage = profileImage;
    this.srList = srList;
    this.tvAddress = tvAddress;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvFullName2 = tvFullName2;
    this.tvNumber = tvNumber;
  }

  /**
   * Returns the same object that bind received, already narrowed to LinearLayoutCompat, so callers
   * need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached. With no container, the root's
   * layout_ attributes have no parent to build layout params from.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching is left
    // false here, so only the flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; a null parent throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is absent the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a LinearLayoutCompat whose descendants carry every required
   * id. Otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break the variable names exactly
      // the view that was not found. Example: if backButton and btnEdit are found but
      // btnProfilePic is not, id still holds R.id.btnProfilePic when the block exits.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnProfilePic;
      AppCompatImageButton btnProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (btnProfilePic == null) {
        break missingId;
      }

      id = R.id.ivPhotoPickerImage;
      AppCompatImageView ivPhotoPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPickerImage == null) {
        break missingId;
      }

      id = R.id.pbProfilePic;
      LinearProgressIndicator pbProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (pbProfilePic == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullName2;
      TextView tvFullName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName2 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast is reached only after all thirteen lookups succeed. A root of another type that
      // still contains every id fails here with ClassCastException rather than with the
      // missing-view message.
      return new ActivityUserProfileBinding((LinearLayoutCompat) rootView, backButton, btnEdit, btnProfilePic, ivPhotoPickerImage, pbProfilePic, profileImage, srList, tvAddress, tvDob, tvEmail, tvFullName, tvFullName2, tvNumber);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/tvDob when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The name goes into the message so the failing layout id can be matched to the field of the
    // same name in this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
