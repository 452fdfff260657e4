/*
 * Maps the driver details screen onto 30 public view fields plus a private root. Both inflate
 * overloads end in bind, which looks up each required child in a fixed order. The first missing id
 * stops binding with a NullPointerException that names it. The constructor fills its fields by
 * argument position, not by parameter name, and bind passes the views it finds in field order.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityDriverDetailsBinding implements ViewBinding {
  /**
   * Private here, unlike some sibling bindings, so callers can reach the root only through
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat additionalInfoContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnCall;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final ImageButton btnExpandableAI;

  @NonNull
  public final ImageButton btnExpandableGI;

  /**
   * A LinearLayoutCompat, unlike btnExpandableGI, which is an ImageButton; bind looks each one up
   * with its own declared type.
   */
  @NonNull
  public final LinearLayoutCompat btnExpandableGIParent;

  @NonNull
  public final ImageButton btnExpandableLI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentAI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentLI;

  @NonNull
  public final MaterialCardView btnVehicle;

  @NonNull
  public final LinearLayoutCompat generalInfoContainer;

  @NonNull
  public final LinearLayoutCompat licenseInfoContainer;

  /**
   * Looked up by id inside the root; it is separate from srList below.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * A SwipeRefreshLayout found as a child by id, not the root of this layout.
   */
  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tVExpiryDate;

  @NonNull
  public final TextView tVMobileNumber;

  @NonNull
  public final TextView tVPhoneNumber;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNumber;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvReportsTo;

  @NonNull
  public final TextView tvUploadedFiles;

  /**
   * Parameter names do not line up with field names. Each field takes the argument at its own
   * position, n for the n-th field, as the assignments below show. Anyone adding a view must
   * insert it at the same position in the parameter list, the assignments and the call in bind.
   */
  public ActivityDriverDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalInfoContainer, @NonNull ImageView backButton,
      @NonNull MaterialCardView btnCall, @NonNull MaterialCardView btnDeAssign,
      @NonNull MaterialCardView btnDelete, @NonNull ImageButton btnEdit,
      @NonNull ImageButton btnExpandableAI, @NonNull LinearLayoutCompat btnExpandableGI,
      @NonNull ImageButton btnExpandableGIParent, @NonNull LinearLayoutCompat btnExpandableLI,
      @NonNull LinearLayoutCompat btnExpandableParentAI,
      @NonNull MaterialCardView btnExpandableParentLI, @NonNull LinearLayoutCompat btnVehicle,
      @NonNull LinearLayoutCompat generalInfoContainer, @NonNull RecyclerView ivDriverImage,
      @NonNull SwipeRefreshLayout licenseInfoContainer, @NonNull TextView rvList,
      @NonNull TextView srList, @NonNull TextView tVExpiryDate,
      @NonNull TextView tVMobileNumber, @NonNull TextView tVNote, @NonNull TextView tVPhoneNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvDateOfBirth, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverNumber, @NonNull TextView tvEmail, @NonNull TextView tvFullName,
      @NonNull TextView tvIssueDate, @NonNull TextView tvJoinDate) {
    // rootView is argument 1 and additionalInfoContainer is argument 2, both stored under matching
    // names.
    this.rootView = rootView;
    this.additionalInfoContainer = additionalInfoContainer;
    this.backButton = backButton;
    this.btnCall = btnCall;
    // Worked trace: bind passes its btnDelete view as argument 5, after rootView,
    // additionalInfoContainer, backButton and btnCall. Argument 5 arrives in the parameter called
    // btnDeAssign and is stored in field btnDelete.
    this.btnDelete = btnDeAssign;
    // Argument 6 is bind's btnEdit view; it arrives as parameter btnDelete and lands in field
    // btnEdit.
    this.btnEdit = btnDelete;
    this.btnExpandableAI = btnEdit;
    this.btnExpandableGI = btnExpandableAI;
    this.btnExpandableGIParent = btnExpandableGI;
    this.btnExpandableLI = btnExpandableGIParent;
    this.btnExpandableParentAI = btnExpandableLI;
    this.btnExpandableParentLI = btnExpandableParentAI;
    this.btnVehicle = btnExpandableParentLI;
    this.generalInfoContainer = btnVehicle;
    this.licenseInfoContainer = generalInfoContainer;
    // Argument 16 is bind's rvList view; it arrives in the RecyclerView parameter ivDriverImage
    // and is stored in field rvList, so the types agree by position.
    this.rvList = ivDriverImage;
    // Argument 17 is bind's srList view; its parameter is typed SwipeRefreshLayout, matching field
    // srList.
    this.srList = licenseInfoContainer;
    this.tVExpiryDate = rvList;
    this.tVMobileNumber = srList;
    this.tVPhoneNumber = tVExpiryDate;
    this.tvDateOfBirth = tVMobileNumber;
    // Argument 22 is bind's tvDriverName view; it arrives as parameter tVNote and is stored in
    // field tvDriverName.
    this.tvDriverName = tVNote;
    this.tvDriverNumber = tVPhoneNumber;
    // Argument 24 is bind's tvEmail view; it arrives as parameter tvTitle and is stored in field
    // tvEmail.
    this.tvEmail = tvTitle;
    this.tvFullName = tvDateOfBirth;
    this.tvIssueDate = tvDriverName;
    this.tvJoinDate = tvDriverNumber;
    this.tvLicenseNumber = tvEmail;
    this.tvManagerName = tvFullName;
    this.tvReportsTo = tvIssueDate;
    // The last argument, number 31, is bind's tvUploadedFiles view and fills the last field.
    this.tvUploadedFiles = tvJoinDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so that attaching happens once, through the addView below, and
    // only when asked for.
    View root = inflater.inflate(R.layout.activity_driver_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing, the one nearest the top of this
      // list is the one reported.
      id = R.id.additionalInfoContainer;
      LinearLayoutCompat additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCall;
      MaterialCardView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnExpandableAI;
      ImageButton btnExpandableAI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableAI == null) {
        break missingId;
      }

      id = R.id.btnExpandableGI;
      ImageButton btnExpandableGI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableGI == null) {
        break missingId;
      }

      id = R.id.btnExpandableGIParent;
      LinearLayoutCompat btnExpandableGIParent = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableGIParent == null) {
        break missingId;
      }

      id = R.id.btnExpandableLI;
      ImageButton btnExpandableLI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableLI == null) {
        break missingId;
      }

      id = R.id.btnExpandableParentAI;
      LinearLayoutCompat btnExpandableParentAI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableParentAI == null) {
        break missingId;
      }

      id = R.id.btnExpandableParentLI;
      LinearLayoutCompat btnExpandableParentLI = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableParentLI == null) {
        break missingId;
      }

      id = R.id.btnVehicle;
      MaterialCardView btnVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicle == null) {
        break missingId;
      }

      id = R.id.generalInfoContainer;
      LinearLayoutCompat generalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoContainer == null) {
        break missingId;
      }

      // licenseInfoContainer is the last container checked before the list views rvList and
      // srList.
      id = R.id.licenseInfoContainer;
      LinearLayoutCompat licenseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (licenseInfoContainer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tVExpiryDate;
      TextView tVExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tVExpiryDate == null) {
        break missingId;
      }

      id = R.id.tVMobileNumber;
      TextView tVMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tVMobileNumber == null) {
        break missingId;
      }

      id = R.id.tVPhoneNumber;
      TextView tVPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tVPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNumber;
      TextView tvDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumber == null) {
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

      id = R.id.tvIssueDate;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tvJoinDate;
      TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tvLicenseNumber;
      TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvReportsTo;
      TextView tvReportsTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsTo == null) {
        break missingId;
      }

      id = R.id.tvUploadedFiles;
      TextView tvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFiles == null) {
        break missingId;
      }

      // Arguments are passed in field order; the constructor maps them by position. The cast needs
      // a LinearLayoutCompat root, or it throws ClassCastException.
      return new ActivityDriverDetailsBinding((LinearLayoutCompat) rootView, additionalInfoContainer, backButton, btnCall, btnDelete, btnEdit, btnExpandableAI, btnExpandableGI, btnExpandableGIParent, btnExpandableLI, btnExpandableParentAI, btnExpandableParentLI, btnVehicle, generalInfoContainer, licenseInfoContainer, rvList, srList, tVExpiryDate, tVMobileNumber, tVPhoneNumber, tvDateOfBirth, tvDriverName, tvDriverNumber, tvEmail, tvFullName, tvIssueDate, tvJoinDate, tvLicenseNumber, tvManagerName, tvReportsTo, tvUploadedFiles);
    }
    // Reached only by a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
