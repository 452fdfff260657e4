/*
 * Gives an activity typed, ready-made references to the views of the activity_add_socket_schedule
 * layout, so it needs no lookups of its own. The static inflate builds the view tree, finds each
 * required child by id in a fixed order, and wraps the included placeholder in its own binding. It
 * then passes everything to the constructor, which only stores the references. If any required
 * child is missing, the lookup stops at the first gap and throws a NullPointerException naming
 * that id, so a binding returned by inflate has every field non-null. All fields are final, so a
 * binding stays tied to the single view tree it was built from.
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

public final class ActivityAddSocketScheduleBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; getRoot returns this same object, and inflate fills it by
   * casting the inflated root.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAdd;

  /**
   * One of seven day cards, Monday to Sunday. Each day also has a matching ...Container and tv...
   * field, and all three are found by ids that share the field's name.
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
   * Belongs with scSwitch1, switch1Container, tvNameSwitch1 and tvStatusSwitch1 by name. Each of
   * these is looked up by its own id, so all of them must exist in the layout.
   */
  @NonNull
  public final MaterialCardView btnSwitch1;

  @NonNull
  public final MaterialCardView btnThursday;

  @NonNull
  public final MaterialCardView btnTuesday;

  @NonNull
  public final MaterialCardView btnWednesday;

  /**
   * Nested binding rather than a view. inflate builds it by calling
   * PlaceHolderEmptyViewBinding.bind on the child found under R.id.emptyViewPlaceHolder, so the
   * placeholder's own views are reached through this object.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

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

  /**
   * Found under R.id.scRepeatSwitch; it is stored even though its enclosing repeatContainer is
   * only checked for presence and not kept as a field.
   */
  @NonNull
  public final SwitchCompat scRepeatSwitch;

  @NonNull
  public final SwitchCompat scSwitch1;

  /**
   * Kept as a field, while the similar scheduleDaysLayout is looked up during inflate but not
   * stored; etScheduleDays is still available directly.
   */
  @NonNull
  public final TextInputLayout scheduleNameLayout;

  @NonNull
  public final Spinner spinnerSwitchScheduleList;

  /**
   * SwipeRefreshLayout found under R.id.srList; like every field, it is assigned once and cannot
   * be swapped later.
   */
  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final LinearLayoutCompat sundayContainer;

  @NonNull
  public final LinearLayoutCompat switch1Container;

  @NonNull
  public final LinearLayoutCompat switchScheduleContainer;

  @NonNull
  public final LinearLayoutCompat thursdayContainer;

  /**
   * TimePicker found under R.id.timePickerView; reading or setting its time is left entirely to
   * the code that holds the binding.
   */
  @NonNull
  public final TimePicker timePickerView;

  @NonNull
  public final LinearLayoutCompat tuesdayContainer;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvNameSwitch1;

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

  public ActivityAddSocketScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAdd,
      @NonNull MaterialCardView btnFriday, @NonNull MaterialCardView btnMonday,
      @NonNull MaterialCardView btnSaturday, @NonNull MaterialCardView btnSunday,
      @NonNull MaterialCardView btnSwitch1, @NonNull MaterialCardView btnThursday,
      @NonNull MaterialCardView btnTuesday, @NonNull MaterialCardView btnWednesday,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull TextInputEditText etScheduleDays, @NonNull TextInputEditText etScheduleName,
      @NonNull LinearLayoutCompat fridayContainer, @NonNull LinearLayoutCompat mondayContainer,
      @NonNull LinearLayoutCompat saturdayContainer, @NonNull SwitchCompat scRepeatSwitch,
      @NonNull SwitchCompat scSwitch1, @NonNull TextInputLayout scheduleNameLayout,
      @NonNull Spinner spinnerSwitchScheduleList, @NonNull SwipeRefreshLayout srList,
      @NonNull LinearLayoutCompat sundayContainer, @NonNull LinearLayoutCompat switch1Container,
      @NonNull LinearLayoutCompat switchScheduleContainer,
      @NonNull LinearLayoutCompat thursdayContainer, @NonNull TimePicker timePickerView,
      @NonNull LinearLayoutCompat tuesdayContainer, @NonNull TextView tvFriday,
      @NonNull TextView tvMonday, @NonNull TextView tvNameSwitch1, @NonNull TextView tvRepeatStatus,
      @NonNull TextView tvSaturday, @NonNull TextView tvSaveBtn, @NonNull TextView tvStatusSwitch1,
      @NonNull TextView tvSunday, @NonNull TextView tvThursday, @NonNull TextView tvTitle,
      @NonNull TextView tvTuesday, @NonNull TextView tvWednesday,
      @NonNull LinearLayoutCompat wednesdayContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.btnFriday = btnFriday;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnSunday = btnSunday;
    this.btnSwitch1 = btnSwitch1;
    this.btnThursday = btnThursday;
    this.btnTuesday = btnTuesday;
    this.btnWednesday = btnWednesday;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.etScheduleDays = etScheduleDays;
    this.etScheduleName = etScheduleName;
    this.fridayContainer = fridayContainer;
    this.mondayContainer = mondayContainer;
    this.saturdayContainer = saturdayContainer;
    this.scRepeatSwitch = scRepeatSwitch;
    this.scSwitch1 = scSwitch1;
    this.scheduleNameLayout = scheduleNameLayout;
    this.spinnerSwitchScheduleList = spinnerSwitchScheduleList;
    this.srList = srList;
    this.sundayContainer = sundayContainer;
    this.switch1Container = switch1Container;
    this.switchScheduleContainer = switchScheduleContainer;
    this.thursdayContainer = thursdayContainer;
    this.timePickerView = timePickerView;
    this.tuesdayContainer = tuesdayContainer;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvNameSwitch1 = tvNameSwitch1;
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

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSocketScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container and is not attached anywhere; attaching it is up to the caller.
    View rootView = inflater.inflate(R.layout.activity_add_socket_schedule, null, false);
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // The block is left normally only through the return at its end; every failed lookup breaks
    // out to the error path below it.
    missingId: {
      id = R.id.backButton;
      // findChildViewById returns a plain View, and the explicit cast throws ClassCastException if
      // the view under this id has a different type in the layout.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialCardView btnAdd = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnFriday;
      MaterialCardView btnFriday = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnFriday == null) {
        break missingId;
      }

      id = R.id.btnMonday;
      MaterialCardView btnMonday = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnMonday == null) {
        break missingId;
      }

      id = R.id.btnSaturday;
      MaterialCardView btnSaturday = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnSaturday == null) {
        break missingId;
      }

      id = R.id.btnSunday;
      MaterialCardView btnSunday = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnSunday == null) {
        break missingId;
      }

      id = R.id.btnSwitch1;
      MaterialCardView btnSwitch1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch1 == null) {
        break missingId;
      }

      id = R.id.btnThursday;
      MaterialCardView btnThursday = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnThursday == null) {
        break missingId;
      }

      id = R.id.btnTuesday;
      MaterialCardView btnTuesday = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnTuesday == null) {
        break missingId;
      }

      id = R.id.btnWednesday;
      MaterialCardView btnWednesday = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnWednesday == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Kept as a plain View because it is the root of an included layout, which is handed whole
      // to its own binding rather than cast.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Binding the included layout can itself fail if that layout lacks one of its own required
      // children.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.etScheduleDays;
      TextInputEditText etScheduleDays = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etScheduleDays == null) {
        break missingId;
      }

      id = R.id.etScheduleName;
      TextInputEditText etScheduleName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etScheduleName == null) {
        break missingId;
      }

      id = R.id.fridayContainer;
      LinearLayoutCompat fridayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (fridayContainer == null) {
        break missingId;
      }

      id = R.id.mondayContainer;
      LinearLayoutCompat mondayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mondayContainer == null) {
        break missingId;
      }

      // Required to exist, since a missing repeatContainer aborts inflate, but it is not passed to
      // the constructor and so has no field.
      id = R.id.repeatContainer;
      LinearLayoutCompat repeatContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (repeatContainer == null) {
        break missingId;
      }

      id = R.id.saturdayContainer;
      LinearLayoutCompat saturdayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (saturdayContainer == null) {
        break missingId;
      }

      id = R.id.scRepeatSwitch;
      SwitchCompat scRepeatSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scRepeatSwitch == null) {
        break missingId;
      }

      id = R.id.scSwitch1;
      SwitchCompat scSwitch1 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scSwitch1 == null) {
        break missingId;
      }

      // Same as repeatContainer: presence is enforced, but the reference is dropped once the check
      // succeeds.
      id = R.id.scheduleDaysLayout;
      TextInputLayout scheduleDaysLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleDaysLayout == null) {
        break missingId;
      }

      id = R.id.scheduleNameLayout;
      TextInputLayout scheduleNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleNameLayout == null) {
        break missingId;
      }

      id = R.id.spinnerSwitchScheduleList;
      Spinner spinnerSwitchScheduleList = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSwitchScheduleList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.sundayContainer;
      LinearLayoutCompat sundayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sundayContainer == null) {
        break missingId;
      }

      id = R.id.switch1Container;
      LinearLayoutCompat switch1Container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch1Container == null) {
        break missingId;
      }

      // Another presence-only lookup; the binding exposes no field for switchGangButtonsContainer.
      id = R.id.switchGangButtonsContainer;
      LinearLayoutCompat switchGangButtonsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchGangButtonsContainer == null) {
        break missingId;
      }

      id = R.id.switchScheduleContainer;
      LinearLayoutCompat switchScheduleContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchScheduleContainer == null) {
        break missingId;
      }

      id = R.id.thursdayContainer;
      LinearLayoutCompat thursdayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (thursdayContainer == null) {
        break missingId;
      }

      id = R.id.timePickerView;
      TimePicker timePickerView = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // Presence-only as well; titleBar must exist in the layout, but only views inside it such as
      // tvTitle and backButton are kept.
      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tuesdayContainer;
      LinearLayoutCompat tuesdayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (tuesdayContainer == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView tvFriday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvNameSwitch1;
      TextView tvNameSwitch1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvRepeatStatus;
      TextView tvRepeatStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatStatus == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tvStatusSwitch1;
      TextView tvStatusSwitch1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check found its view.
      id = R.id.wednesdayContainer;
      LinearLayoutCompat wednesdayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (wednesdayContainer == null) {
        break missingId;
      }

      // Casts the inflated root to LinearLayoutCompat, which throws ClassCastException if the
      // layout's top element is another type. The argument order must match the constructor's
      // parameter order, because several parameters share a type and a swap would still compile.
      return new ActivityAddSocketScheduleBinding((LinearLayoutCompat) rootView, backButton, btnAdd,
          btnFriday, btnMonday, btnSaturday, btnSunday, btnSwitch1, btnThursday, btnTuesday,
          btnWednesday, binding_emptyViewPlaceHolder, etScheduleDays, etScheduleName,
          fridayContainer, mondayContainer, saturdayContainer, scRepeatSwitch, scSwitch1,
          scheduleNameLayout, spinnerSwitchScheduleList, srList, sundayContainer, switch1Container,
          switchScheduleContainer, thursdayContainer, timePickerView, tuesdayContainer, tvFriday,
          tvMonday, tvNameSwitch1, tvRepeatStatus, tvSaturday, tvSaveBtn, tvStatusSwitch1, tvSunday,
          tvThursday, tvTitle, tvTuesday, tvWednesday, wednesdayContainer);
    }
    // Example: if btnMonday is absent, the checks for backButton through btnFriday pass and the
    // break leaves id equal to R.id.btnMonday. getResourceName then turns it into a name of the
    // form package:id/btnMonday for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a missing view fails at inflation time, not later
    // at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
