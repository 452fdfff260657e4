/*
 * Binds the views of layout activity_alo_circle_user_details to typed fields: views named for
 * basic information, three numbered emergency contact sets with edit cards, expand buttons and
 * text views, a locate card and a SwipeRefreshLayout. inflate creates the tree and passes the root
 * to bind. bind looks up 33 child views by id, throws as soon as one is absent, and otherwise
 * passes them all to the constructor. Every child listed here is required and none is nullable.
 * The root is kept private and is reachable only through getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAloCircleUserDetailsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Required like every other child, so a layout without basicInformationContainer or
   * btnEditBasicInformation cannot be bound.
   */
  @NonNull
  public final LinearLayoutCompat basicInformationContainer;

  /**
   * The three btnEditEmergencyContact fields share a type and differ only by the suffix 1, 2 or 3,
   * which recurs across the expand buttons, their parents and the name, mobile and email text
   * views.
   */
  @NonNull
  public final MaterialCardView btnEditBasicInformation;

  @NonNull
  public final MaterialCardView btnEditEmergencyContact1;

  @NonNull
  public final MaterialCardView btnEditEmergencyContact2;

  @NonNull
  public final MaterialCardView btnEditEmergencyContact3;

  /**
   * An ImageButton, while btnExpandableBasicInfoParent below is a LinearLayoutCompat; the two are
   * separate views, each looked up by its own id.
   */
  @NonNull
  public final ImageButton btnExpandableBasicInfo;

  @NonNull
  public final LinearLayoutCompat btnExpandableBasicInfoParent;

  @NonNull
  public final ImageButton btnExpandableEmergencyContact1;

  @NonNull
  public final ImageButton btnExpandableEmergencyContact2;

  @NonNull
  public final ImageButton btnExpandableEmergencyContact3;

  /**
   * Three LinearLayoutCompat parents numbered 1 to 3, each bound by its own id and separate from
   * the ImageButton with the same number.
   */
  @NonNull
  public final LinearLayoutCompat btnExpandableEmergencyContactParent1;

  @NonNull
  public final LinearLayoutCompat btnExpandableEmergencyContactParent2;

  @NonNull
  public final LinearLayoutCompat btnExpandableEmergencyContactParent3;

  @NonNull
  public final MaterialCardView btnLocate;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * The container fields carry no suffix for the first one and the suffixes 2 and 3 for the
   * others, unlike the 1, 2, 3 suffixes on the other numbered fields, so code that picks one by
   * number must treat the first one separately.
   */
  @NonNull
  public final LinearLayoutCompat emergencyContanct1Container;

  @NonNull
  public final LinearLayoutCompat emergencyContanct1Container2;

  @NonNull
  public final LinearLayoutCompat emergencyContanct1Container3;

  /**
   * Named srList, unlike srlList in some other bindings, so code shared across screens must use
   * the name from this class.
   */
  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvEmergencyContactEmail1;

  @NonNull
  public final TextView tvEmergencyContactEmail2;

  @NonNull
  public final TextView tvEmergencyContactEmail3;

  @NonNull
  public final TextView tvEmergencyContactMobile1;

  @NonNull
  public final TextView tvEmergencyContactMobile2;

  @NonNull
  public final TextView tvEmergencyContactMobile3;

  @NonNull
  public final TextView tvEmergencyContactName1;

  @NonNull
  public final TextView tvEmergencyContactName2;

  @NonNull
  public final TextView tvEmergencyContactName3;

  /**
   * The four text views from tvMobileNumber onward carry no number and are separate from the
   * numbered emergency contact sets.
   */
  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Takes 33 child views after the root, in field order. The 13 TextView parameters from
   * tvEmergencyContactEmail1 to tvVehicleName are adjacent and share a type, so swapping two of
   * them in a direct call compiles and puts text in the wrong view. No argument is checked for
   * null.
   */
  public ActivityAloCircleUserDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull LinearLayoutCompat basicInformationContainer,
      @NonNull MaterialCardView btnEditBasicInformation,
      @NonNull MaterialCardView btnEditEmergencyContact1,
      @NonNull MaterialCardView btnEditEmergencyContact2,
      @NonNull MaterialCardView btnEditEmergencyContact3,
      @NonNull ImageButton btnExpandableBasicInfo,
      @NonNull LinearLayoutCompat btnExpandableBasicInfoParent,
      @NonNull ImageButton btnExpandableEmergencyContact1,
      @NonNull ImageButton btnExpandableEmergencyContact2,
      @NonNull ImageButton btnExpandableEmergencyContact3,
      @NonNull LinearLayoutCompat btnExpandableEmergencyContactParent1,
      @NonNull LinearLayoutCompat btnExpandableEmergencyContactParent2,
      @NonNull LinearLayoutCompat btnExpandableEmergencyContactParent3,
      @NonNull MaterialCardView btnLocate, @NonNull LinearLayoutCompat container,
      @NonNull LinearLayoutCompat emergencyContanct1Container,
      @NonNull LinearLayoutCompat emergencyContanct1Container2,
      @NonNull LinearLayoutCompat emergencyContanct1Container3,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvEmergencyContactEmail1,
      @NonNull TextView tvEmergencyContactEmail2, @NonNull TextView tvEmergencyContactEmail3,
      @NonNull TextView tvEmergencyContactMobile1, @NonNull TextView tvEmergencyContactMobile2,
      @NonNull TextView tvEmergencyContactMobile3, @NonNull TextView tvEmergencyContactName1,
      @NonNull TextView tvEmergencyContactName2, @NonNull TextView tvEmergencyContactName3,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName, @NonNull TextView tvRelation,
      @NonNull TextView tvVehicleName) {
    // Assignments follow parameter order; each field is final, so an instance never changes which
    // views it refers to.
    this.rootView = rootView;
    this.backButton = backButton;
    this.basicInformationContainer = basicInformationContainer;
    this.btnEditBasicInformation = btnEditBasicInformation;
    this.btnEditEmergencyContact1 = btnEditEmergencyContact1;
    this.btnEditEmergencyContact2 = btnEditEmergencyContact2;
    this.btnEditEmergencyContact3 = btnEditEmergencyContact3;
    this.btnExpandableBasicInfo = btnExpandableBasicInfo;
    this.btnExpandableBasicInfoParent = btnExpandableBasicInfoParent;
    this.btnExpandableEmergencyContact1 = btnExpandableEmergencyContact1;
    this.btnExpandableEmergencyContact2 = btnExpandableEmergencyContact2;
    this.btnExpandableEmergencyContact3 = btnExpandableEmergencyContact3;
    this.btnExpandableEmergencyContactParent1 = btnExpandableEmergencyContactParent1;
    this.btnExpandableEmergencyContactParent2 = btnExpandableEmergencyContactParent2;
    this.btnExpandableEmergencyContactParent3 = btnExpandableEmergencyContactParent3;
    this.btnLocate = btnLocate;
    this.container = container;
    this.emergencyContanct1Container = emergencyContanct1Container;
    this.emergencyContanct1Container2 = emergencyContanct1Container2;
    this.emergencyContanct1Container3 = emergencyContanct1Container3;
    this.srList = srList;
    this.tvEmergencyContactEmail1 = tvEmergencyContactEmail1;
    this.tvEmergencyContactEmail2 = tvEmergencyContactEmail2;
    this.tvEmergencyContactEmail3 = tvEmergencyContactEmail3;
    this.tvEmergencyContactMobile1 = tvEmergencyContactMobile1;
    this.tvEmergencyContactMobile2 = tvEmergencyContactMobile2;
    this.tvEmergencyContactMobile3 = tvEmergencyContactMobile3;
    this.tvEmergencyContactName1 = tvEmergencyContactName1;
    this.tvEmergencyContactName2 = tvEmergencyContactName2;
    this.tvEmergencyContactName3 = tvEmergencyContactName3;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAloCircleUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAloCircleUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; parent, when given, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_alo_circle_user_details, parent, false);
    // A true flag needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a missing view still leaves the root added to parent.
    return bind(root);
  }

  /**
   * Checks the 33 ids in alphabetical order of their names, from backButton to tvVehicleName, not
   * in layout order; when several views are absent, the exception names the first one in that
   * order.
   */
  @NonNull
  public static ActivityAloCircleUserDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared type at this assignment. A view whose class in the layout differs
      // from the field type therefore fails here with ClassCastException rather than giving null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.basicInformationContainer;
      LinearLayoutCompat basicInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicInformationContainer == null) {
        break missingId;
      }

      id = R.id.btnEditBasicInformation;
      // The three numbered MaterialCardView edit cards follow; a missing edit card for any one
      // contact stops the whole binding, not just that contact's section.
      MaterialCardView btnEditBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBasicInformation == null) {
        break missingId;
      }

      id = R.id.btnEditEmergencyContact1;
      MaterialCardView btnEditEmergencyContact1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEmergencyContact1 == null) {
        break missingId;
      }

      id = R.id.btnEditEmergencyContact2;
      MaterialCardView btnEditEmergencyContact2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEmergencyContact2 == null) {
        break missingId;
      }

      id = R.id.btnEditEmergencyContact3;
      MaterialCardView btnEditEmergencyContact3 = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEmergencyContact3 == null) {
        break missingId;
      }

      id = R.id.btnExpandableBasicInfo;
      ImageButton btnExpandableBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableBasicInfo == null) {
        break missingId;
      }

      id = R.id.btnExpandableBasicInfoParent;
      LinearLayoutCompat btnExpandableBasicInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableBasicInfoParent == null) {
        break missingId;
      }

      id = R.id.btnExpandableEmergencyContact1;
      ImageButton btnExpandableEmergencyContact1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableEmergencyContact1 == null) {
        break missingId;
      }

      id = R.id.btnExpandableEmergencyContact2;
      ImageButton btnExpandableEmergencyContact2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableEmergencyContact2 == null) {
        break missingId;
      }

      id = R.id.btnExpandableEmergencyContact3;
      ImageButton btnExpandableEmergencyContact3 = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableEmergencyContact3 == null) {
        break missingId;
      }

      id = R.id.btnExpandableEmergencyContactParent1;
      // The three parent lookups come after all three expand buttons, so a missing parent is
      // reported only once every expand button was found.
      LinearLayoutCompat btnExpandableEmergencyContactParent1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableEmergencyContactParent1 == null) {
        break missingId;
      }

      id = R.id.btnExpandableEmergencyContactParent2;
      LinearLayoutCompat btnExpandableEmergencyContactParent2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableEmergencyContactParent2 == null) {
        break missingId;
      }

      id = R.id.btnExpandableEmergencyContactParent3;
      LinearLayoutCompat btnExpandableEmergencyContactParent3 = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandableEmergencyContactParent3 == null) {
        break missingId;
      }

      id = R.id.btnLocate;
      MaterialCardView btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.container;
      // container is looked up after btnLocate; it is a separate view from
      // basicInformationContainer and from the numbered contact containers.
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emergencyContanct1Container;
      LinearLayoutCompat emergencyContanct1Container = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContanct1Container == null) {
        break missingId;
      }

      id = R.id.emergencyContanct1Container2;
      LinearLayoutCompat emergencyContanct1Container2 = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContanct1Container2 == null) {
        break missingId;
      }

      id = R.id.emergencyContanct1Container3;
      LinearLayoutCompat emergencyContanct1Container3 = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContanct1Container3 == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      // The nine numbered text views are checked as email, then mobile, then name, each for
      // suffixes 1 to 3, before the four unnumbered ones.
      id = R.id.tvEmergencyContactEmail1;
      TextView tvEmergencyContactEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactEmail1 == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactEmail2;
      TextView tvEmergencyContactEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactEmail2 == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactEmail3;
      TextView tvEmergencyContactEmail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactEmail3 == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactMobile1;
      TextView tvEmergencyContactMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactMobile1 == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactMobile2;
      TextView tvEmergencyContactMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactMobile2 == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactMobile3;
      TextView tvEmergencyContactMobile3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactMobile3 == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactName1;
      TextView tvEmergencyContactName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactName1 == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactName2;
      TextView tvEmergencyContactName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactName2 == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContactName3;
      TextView tvEmergencyContactName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactName3 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Runs only when every lookup passed; the cast to LinearLayoutCompat is the last check, so a
      // root of another type fails here with ClassCastException after all children were found.
      return new ActivityAloCircleUserDetailsBinding((LinearLayoutCompat) rootView, backButton, basicInformationContainer, btnEditBasicInformation, btnEditEmergencyContact1, btnEditEmergencyContact2, btnEditEmergencyContact3, btnExpandableBasicInfo, btnExpandableBasicInfoParent, btnExpandableEmergencyContact1, btnExpandableEmergencyContact2, btnExpandableEmergencyContact3, btnExpandableEmergencyContactParent1, btnExpandableEmergencyContactParent2, btnExpandableEmergencyContactParent3, btnLocate, container, emergencyContanct1Container, emergencyContanct1Container2, emergencyContanct1Container3, srList, tvEmergencyContactEmail1, tvEmergencyContactEmail2, tvEmergencyContactEmail3, tvEmergencyContactMobile1, tvEmergencyContactMobile2, tvEmergencyContactMobile3, tvEmergencyContactName1, tvEmergencyContactName2, tvEmergencyContactName3, tvMobileNumber, tvName, tvRelation, tvVehicleName);
    }
    // Reached only by a break. id still holds the failing id, and getResourceName turns it into
    // package:id/name form, so a missing tvRelation yields a message ending in id/tvRelation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
