/*
 * Ties the views of the activity_add_switch_schedule layout to typed, final fields so calling code
 * can reach each control without looking it up itself. The static inflate method builds the view
 * tree, then finds each required child by id in one fixed sequence, tracking the id under test so
 * a failure can be named. When every lookup succeeds, it hands the views to the constructor, which
 * only stores them. When one fails, it turns that id into its resource name and throws. After
 * construction the fields never change, so each binding keeps the same view objects as the tree it
 * came from.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alberia.alo.R;

/**
 * Implements ViewBinding, whose only method here is getRoot; instances made through inflate have
 * had every child checked before the constructor runs.
 */
public final class ActivityAddSwitchScheduleBinding implements ViewBinding {
  /**
   * Top of the inflated tree; inflate casts the inflated view to this type, so the layout's root
   * element must stay a LinearLayoutCompat or that cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Each view field holds the child whose R.id constant has the same name as the field; inflate
   * fills them from lookups of those constants.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAdd;

  /**
   * Fields are declared in alphabetical order of their names, not weekday order, so the day cards
   * sit interleaved with the switch cards; inflate checks them in the same alphabetical order.
   */
  @NonNull
  public final MaterialCardView btnFriday;

  @NonNull
  public final MaterialCardView btnMonday;

  @NonNull
  public final MaterialCardView btnSaturday;

  @NonNull
  public final MaterialCardView btnSunday;

  /**
   * The four switch cards are separate fields rather than an array, so code that loops over them
   * has to list each one itself.
   */
  @NonNull
  public final MaterialCardView btnSwitch1;

  @NonNull
  public final MaterialCardView btnSwitch2;

  @NonNull
  public final MaterialCardView btnSwitch3;

  @NonNull
  public final MaterialCardView btnSwitch4;

  @NonNull
  public final MaterialCardView btnThursday;

  @NonNull
  public final MaterialCardView btnTuesday;

  @NonNull
  public final MaterialCardView btnWednesday;

  /**
   * Holds a nested binding rather than a view: inflate finds the placeholder view and wraps it
   * with PlaceHolderEmptyViewBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  /**
   * Only the schedule name input has its surrounding TextInputLayout kept as a field, so hints or
   * errors can be set on that one layout directly.
   */
  @NonNull
  public final TextInputEditText etScheduleDays;

  @NonNull
  public final TextInputEditText etScheduleName;

  @NonNull
  public final LinearLayoutCompat fridayContainer;

  @NonNull
  public final LinearLayoutCompat mondayContainer;

  @NonNull
  public final LinearLayoutCompat saturdayContainer;

  @NonNull
  public final SwitchCompat scRepeatSwitch;

  @NonNull
  public final SwitchCompat scSwitch1;

  @NonNull
  public final SwitchCompat scSwitch2;

  @NonNull
  public final SwitchCompat scSwitch3;

  @NonNull
  public final SwitchCompat scSwitch4;

  /**
   * Wrapper of etScheduleName; both come from the same tree, so changes through either show in the
   * same on-screen field.
   */
  @NonNull
  public final TextInputLayout scheduleNameLayout;

  /**
   * The binding sets no adapter or selection on this spinner, so it shows no items until the
   * caller gives it an adapter.
   */
  @NonNull
  public final Spinner spinnerSwitchScheduleList;

  /**
   * Stored as found; no refresh listener or colours are set by the binding.
   */
  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final LinearLayoutCompat sundayContainer;

  @NonNull
  public final LinearLayoutCompat switch1Container;

  @NonNull
  public final LinearLayoutCompat switch2Container;

  @NonNull
  public final LinearLayoutCompat switch3Container;

  @NonNull
  public final LinearLayoutCompat switch4Container;

  @NonNull
  public final LinearLayoutCompat switchScheduleContainer;

  @NonNull
  public final LinearLayoutCompat thursdayContainer;

  /**
   * Kept exactly as the layout declares it; the binding sets no mode or starting time.
   */
  @NonNull
  public final TimePicker timePickerView;

  @NonNull
  public final LinearLayoutCompat tuesdayContainer;

  @NonNull
  public final TextView tvCBStatusSwitch2;

  @NonNull
  public final TextView tvCBStatusSwitch3;

  @NonNull
  public final TextView tvCBStatusSwitch4;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvNameSwitch1;

  @NonNull
  public final TextView tvNameSwitch2;

  @NonNull
  public final TextView tvNameSwitch3;

  @NonNull
  public final TextView tvNameSwitch4;

  @NonNull
  public final TextView tvRepeatStatus;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvStatusSwitch1;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  @NonNull
  public final LinearLayoutCompat wednesdayContainer;

  public ActivityAddSwitchScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAdd,
      @NonNull MaterialCardView btnFriday, @NonNull MaterialCardView btnMonday,
      @NonNull MaterialCardView btnSaturday, @NonNull MaterialCardView btnSunday,
      @NonNull MaterialCardView btnSwitch1, @NonNull MaterialCardView btnSwitch2,
      @NonNull MaterialCardView btnSwitch3, @NonNull MaterialCardView btnSwitch4,
      @NonNull MaterialCardView btnThursday, @NonNull MaterialCardView btnTuesday,
      @NonNull MaterialCardView btnWednesday, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull TextInputEditText etScheduleDays, @NonNull TextInputEditText etScheduleName,
      @NonNull LinearLayoutCompat fridayContainer, @NonNull LinearLayoutCompat mondayContainer,
      @NonNull LinearLayoutCompat saturdayContainer, @NonNull SwitchCompat scRepeatSwitch,
      @NonNull SwitchCompat scSwitch1, @NonNull SwitchCompat scSwitch2,
      @NonNull SwitchCompat scSwitch3, @NonNull SwitchCompat scSwitch4,
      @NonNull TextInputLayout scheduleNameLayout, @NonNull Spinner spinnerSwitchScheduleList,
      @NonNull SwipeRefreshLayout srList, @NonNull LinearLayoutCompat sundayContainer,
      @NonNull LinearLayoutCompat switch1Container,
      @NonNull LinearLayoutCompat switch2Container,
      @NonNull LinearLayoutCompat switch3Container,
      @NonNull LinearLayoutCompat switch4Container,
      @NonNull LinearLayoutCompat switchScheduleContainer,
      @NonNull LinearLayoutCompat thursdayContainer, @NonNull TimePicker timePickerView,
      @NonNull LinearLayoutCompat tuesdayContainer, @NonNull TextView tvCBStatusSwitch2,
      @NonNull TextView tvCBStatusSwitch3, @NonNull TextView tvCBStatusSwitch4,
      @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvNameSwitch1,
      @NonNull TextView tvNameSwitch2, @NonNull TextView tvNameSwitch3,
      @NonNull TextView tvNameSwitch4, @NonNull TextView tvRepeatStatus,
      @NonNull TextView tvSaturday, @NonNull TextView tvSaveBtn, @NonNull TextView tvStatusSwitch1,
      @NonNull TextView tvSunday, @NonNull TextView tvThursday, @NonNull TextView tvTitle,
      @NonNull TextView tvTuesday, @NonNull TextView tvWednesday,
      @NonNull LinearLayoutCompat wednesdayContainer) {
    // Views are kept by reference, so the binding and the view tree share the same objects and
    // changes made through a field show up on screen.
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.btnFriday = btnFriday;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnSunday = btnSunday;
    this.btnSwitch1 = btnSwitch1;
    this.btnSwitch2 = btnSwitch2;
    this.btnSwitch3 = btnSwitch3;
    this.btnSwitch4 = btnSwitch4;
    this.btnThursday = btnThursday;
    this.btnTuesday = btnTuesday;
    this.btnWednesday = btnWednesday;
    // The nested binding is stored as given; its views belong to this same tree.
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.etScheduleDays = etScheduleDays;
    this.etScheduleName = etScheduleName;
    this.fridayContainer = fridayContainer;
    this.mondayContainer = mondayContainer;
    this.saturdayContainer = saturdayContainer;
    this.scRepeatSwitch = scRepeatSwitch;
    this.scSwitch1 = scSwitch1;
    this.scSwitch2 = scSwitch2;
    this.scSwitch3 = scSwitch3;
    this.scSwitch4 = scSwitch4;
    this.scheduleNameLayout = scheduleNameLayout;
    this.spinnerSwitchScheduleList = spinnerSwitchScheduleList;
    this.srList = srList;
    this.sundayContainer = sundayContainer;
    this.switch1Container = switch1Container;
    this.switch2Container = switch2Container;
    this.switch3Container = switch3Container;
    this.switch4Container = switch4Container;
    this.switchScheduleContainer = switchScheduleContainer;
    this.thursdayContainer = thursdayContainer;
    this.timePickerView = timePickerView;
    this.tuesdayContainer = tuesdayContainer;
    this.tvCBStatusSwitch2 = tvCBStatusSwitch2;
    this.tvCBStatusSwitch3 = tvCBStatusSwitch3;
    this.tvCBStatusSwitch4 = tvCBStatusSwitch4;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvNameSwitch1 = tvNameSwitch1;
    this.tvNameSwitch2 = tvNameSwitch2;
    this.tvNameSwitch3 = tvNameSwitch3;
    this.tvNameSwitch4 = tvNameSwitch4;
    this.tvRepeatStatus = tvRepeatStatus;
    this.tvSaturday = tvSaturday;
    this.tvSaveBtn = tvSaveBtn;
    this.tvStatusSwitch1 = tvStatusSwitch1;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitle = tvTitle;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.wednesdayContainer = wednesdayContainer;
  }

  /**
   * Returns the same root given to the constructor, typed as LinearLayoutCompat so callers avoid a
   * cast; this is the view to hand to setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new tree on each call, so two calls give two independent bindings; no parent is
   * taken, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityAddSwitchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the tree comes back detached, and the root
    // element's layout_ attributes from the XML are not turned into layout params here.
    View rootView = inflater.inflate(R.layout.activity_add_switch_schedule, null, false);
    // Every required child view must exist; the first missing id is reported.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, while full success
    // returns from inside, so the throw below runs only when a required view is absent.
    missingId: {
      // id is set before every lookup so that, at a break, it still holds the id that failed.
      id = R.id.backButton;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type at this assignment, so a view of a different
      // class under the same id throws ClassCastException rather than reaching the null check.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        // Stops at the first missing view and skips all later lookups. Example: if btnAdd and
        // tvTitle were both absent, the error names btnAdd because it is checked first.
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialCardView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnFriday;
      MaterialCardView btnFriday = ViewBindings.findChildViewById(rootView, id);
      if (btnFriday == null) {
        break missingId;
      }

      id = R.id.btnMonday;
      MaterialCardView btnMonday = ViewBindings.findChildViewById(rootView, id);
      if (btnMonday == null) {
        break missingId;
      }

      id = R.id.btnSaturday;
      MaterialCardView btnSaturday = ViewBindings.findChildViewById(rootView, id);
      if (btnSaturday == null) {
        break missingId;
      }

      id = R.id.btnSunday;
      MaterialCardView btnSunday = ViewBindings.findChildViewById(rootView, id);
      if (btnSunday == null) {
        break missingId;
      }

      id = R.id.btnSwitch1;
      MaterialCardView btnSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch1 == null) {
        break missingId;
      }

      id = R.id.btnSwitch2;
      MaterialCardView btnSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch2 == null) {
        break missingId;
      }

      id = R.id.btnSwitch3;
      MaterialCardView btnSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch3 == null) {
        break missingId;
      }

      id = R.id.btnSwitch4;
      MaterialCardView btnSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch4 == null) {
        break missingId;
      }

      id = R.id.btnThursday;
      MaterialCardView btnThursday = ViewBindings.findChildViewById(rootView, id);
      if (btnThursday == null) {
        break missingId;
      }

      id = R.id.btnTuesday;
      MaterialCardView btnTuesday = ViewBindings.findChildViewById(rootView, id);
      if (btnTuesday == null) {
        break missingId;
      }

      id = R.id.btnWednesday;
      MaterialCardView btnWednesday = ViewBindings.findChildViewById(rootView, id);
      if (btnWednesday == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to the nested binding instead of being
      // stored directly.
      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // bind runs only after the null check above, so it always gets a real view; whatever checks
      // it makes on the placeholder's children happen here, before the lookups that follow.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.etScheduleDays;
      TextInputEditText etScheduleDays = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleDays == null) {
        break missingId;
      }

      id = R.id.etScheduleName;
      TextInputEditText etScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleName == null) {
        break missingId;
      }

      id = R.id.fridayContainer;
      LinearLayoutCompat fridayContainer = ViewBindings.findChildViewById(rootView, id);
      if (fridayContainer == null) {
        break missingId;
      }

      id = R.id.mondayContainer;
      LinearLayoutCompat mondayContainer = ViewBindings.findChildViewById(rootView, id);
      if (mondayContainer == null) {
        break missingId;
      }

      // repeatContainer is required although the constructor takes no such view; deleting it from
      // the layout makes inflate throw even when every stored view is present.
      id = R.id.repeatContainer;
      LinearLayoutCompat repeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatContainer == null) {
        break missingId;
      }

      id = R.id.saturdayContainer;
      LinearLayoutCompat saturdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (saturdayContainer == null) {
        break missingId;
      }

      id = R.id.scRepeatSwitch;
      SwitchCompat scRepeatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scRepeatSwitch == null) {
        break missingId;
      }

      id = R.id.scSwitch1;
      SwitchCompat scSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch1 == null) {
        break missingId;
      }

      id = R.id.scSwitch2;
      SwitchCompat scSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch2 == null) {
        break missingId;
      }

      id = R.id.scSwitch3;
      SwitchCompat scSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch3 == null) {
        break missingId;
      }

      id = R.id.scSwitch4;
      SwitchCompat scSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch4 == null) {
        break missingId;
      }

      // scheduleDaysLayout is likewise looked up and required but not passed to the constructor;
      // only etScheduleDays inside it is kept.
      id = R.id.scheduleDaysLayout;
      TextInputLayout scheduleDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDaysLayout == null) {
        break missingId;
      }

      id = R.id.scheduleNameLayout;
      TextInputLayout scheduleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNameLayout == null) {
        break missingId;
      }

      id = R.id.spinnerSwitchScheduleList;
      Spinner spinnerSwitchScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSwitchScheduleList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.sundayContainer;
      LinearLayoutCompat sundayContainer = ViewBindings.findChildViewById(rootView, id);
      if (sundayContainer == null) {
        break missingId;
      }

      id = R.id.switch1Container;
      LinearLayoutCompat switch1Container = ViewBindings.findChildViewById(rootView, id);
      if (switch1Container == null) {
        break missingId;
      }

      id = R.id.switch2Container;
      LinearLayoutCompat switch2Container = ViewBindings.findChildViewById(rootView, id);
      if (switch2Container == null) {
        break missingId;
      }

      id = R.id.switch3Container;
      LinearLayoutCompat switch3Container = ViewBindings.findChildViewById(rootView, id);
      if (switch3Container == null) {
        break missingId;
      }

      id = R.id.switch4Container;
      LinearLayoutCompat switch4Container = ViewBindings.findChildViewById(rootView, id);
      if (switch4Container == null) {
        break missingId;
      }

      // switchGangButtonsContainer must also exist for inflate to succeed, though it is not passed
      // on.
      id = R.id.switchGangButtonsContainer;
      LinearLayoutCompat switchGangButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchGangButtonsContainer == null) {
        break missingId;
      }

      id = R.id.switchScheduleContainer;
      LinearLayoutCompat switchScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchScheduleContainer == null) {
        break missingId;
      }

      id = R.id.thursdayContainer;
      LinearLayoutCompat thursdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (thursdayContainer == null) {
        break missingId;
      }

      id = R.id.timePickerView;
      TimePicker timePickerView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // titleBar must exist and be a ConstraintLayout to pass this step; it is not given to the
      // constructor.
      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tuesdayContainer;
      LinearLayoutCompat tuesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayContainer == null) {
        break missingId;
      }

      id = R.id.tvCBStatusSwitch2;
      TextView tvCBStatusSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCBStatusSwitch2 == null) {
        break missingId;
      }

      id = R.id.tvCBStatusSwitch3;
      TextView tvCBStatusSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCBStatusSwitch3 == null) {
        break missingId;
      }

      id = R.id.tvCBStatusSwitch4;
      TextView tvCBStatusSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCBStatusSwitch4 == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvNameSwitch1;
      TextView tvNameSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvNameSwitch2;
      TextView tvNameSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSwitch2 == null) {
        break missingId;
      }

      id = R.id.tvNameSwitch3;
      TextView tvNameSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSwitch3 == null) {
        break missingId;
      }

      id = R.id.tvNameSwitch4;
      TextView tvNameSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSwitch4 == null) {
        break missingId;
      }

      id = R.id.tvRepeatStatus;
      TextView tvRepeatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatStatus == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tvStatusSwitch1;
      TextView tvStatusSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // Last check in the sequence; passing it means every required view, stored or not, was
      // found.
      id = R.id.wednesdayContainer;
      LinearLayoutCompat wednesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; many share a type, so swapping
      // two of the same type would still compile but bind the wrong views to the fields.
      return new ActivityAddSwitchScheduleBinding((LinearLayoutCompat) rootView, backButton,
          btnAdd, btnFriday, btnMonday, btnSaturday, btnSunday, btnSwitch1, btnSwitch2, btnSwitch3,
          btnSwitch4, btnThursday, btnTuesday, btnWednesday, binding_emptyViewPlaceHolder,
          etScheduleDays, etScheduleName, fridayContainer, mondayContainer, saturdayContainer,
          scRepeatSwitch, scSwitch1, scSwitch2, scSwitch3, scSwitch4, scheduleNameLayout,
          spinnerSwitchScheduleList, srList, sundayContainer, switch1Container, switch2Container,
          switch3Container, switch4Container, switchScheduleContainer, thursdayContainer,
          timePickerView, tuesdayContainer, tvCBStatusSwitch2, tvCBStatusSwitch3,
          tvCBStatusSwitch4, tvFriday, tvMonday, tvNameSwitch1, tvNameSwitch2, tvNameSwitch3,
          tvNameSwitch4, tvRepeatStatus, tvSaturday, tvSaveBtn, tvStatusSwitch1, tvSunday,
          tvThursday, tvTitle, tvTuesday, tvWednesday, wednesdayContainer);
    }
    // getResourceName turns the numeric id that failed into its full resource name, of the form
    // package:id/entry, so a missing btnAdd gives a message ending in id/btnAdd.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this method catches this, so inflate either returns a binding with every field
    // filled or throws to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
