/*
 * Binds a scheduling screen rooted in a LinearLayoutCompat that holds a back button, a name field,
 * a save button, a time picker, a week list, a repeat switch with its label, and three more
 * switches with three text views. The inflate methods inflate the layout and pass the result to
 * bind; bind can also wrap a tree inflated elsewhere. bind resolves all thirteen children in a
 * fixed order and builds the object only when every one is found, so each public field is non-null
 * once construction succeeds, and all fields are final.
 */
package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

/**
* A view binding for the add scheduler layout.
*/
public final class ActivityAddSchedulerBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is public, so it can be read directly as
   * well as through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView repeatTypeView;

  @NonNull
  public final Button saveScheduleButton;

  @NonNull
  public final EditText scheduleName;

  @NonNull
  public final SwitchCompat switchRepeatTypeView;

  @NonNull
  public final SwitchCompat switchSC1;

  @NonNull
  public final SwitchCompat switchSC2;

  @NonNull
  public final SwitchCompat switchSC3;

  @NonNull
  public final TextView switchSCText1;

  @NonNull
  public final TextView switchSCText2;

  @NonNull
  public final TextView switchSCText3;

  @NonNull
  public final TimePicker timePickerView;

  @NonNull
  public final RecyclerView weekListView;

  /**
   * Assigns the fourteen arguments as given without checks; bind is the path that guarantees none
   * are missing.
   */
  public ActivityAddSchedulerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull TextView repeatTypeView,
      @NonNull Button saveScheduleButton, @NonNull EditText scheduleName,
      @NonNull SwitchCompat switchRepeatTypeView, @NonNull SwitchCompat switchSC1,
      @NonNull SwitchCompat switchSC2, @NonNull SwitchCompat switchSC3,
      @NonNull TextView switchSCText1, @NonNull TextView switchSCText2,
      @NonNull TextView switchSCText3, @NonNull TimePicker timePickerView,
      @NonNull RecyclerView weekListView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.repeatTypeView = repeatTypeView;
    this.saveScheduleButton = saveScheduleButton;
    this.scheduleName = scheduleName;
    this.switchRepeatTypeView = switchRepeatTypeView;
    this.switchSC1 = switchSC1;
    this.switchSC2 = switchSC2;
    this.switchSC3 = switchSC3;
    this.switchSCText1 = switchSCText1;
    this.switchSCText2 = switchSCText2;
    this.switchSCText3 = switchSCText3;
    this.timePickerView = timePickerView;
    this.weekListView = weekListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and the addView
    // below attaches when asked, throwing NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.activity_add_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSchedulerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if btnBack is present but both scheduleName and
      // weekListView are absent, only scheduleName is reported.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.repeatTypeView;
      TextView repeatTypeView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTypeView == null) {
        break missingId;
      }

      id = R.id.saveScheduleButton;
      Button saveScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (saveScheduleButton == null) {
        break missingId;
      }

      id = R.id.scheduleName;
      EditText scheduleName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleName == null) {
        break missingId;
      }

      id = R.id.switchRepeatTypeView;
      SwitchCompat switchRepeatTypeView = ViewBindings.findChildViewById(rootView, id);
      if (switchRepeatTypeView == null) {
        break missingId;
      }

      // Each of the three switch lookups is a separate check, so a layout carrying switchSC1 and
      // switchSC2 but not switchSC3 still fails, naming switchSC3.
      id = R.id.switchSC1;
      SwitchCompat switchSC1 = ViewBindings.findChildViewById(rootView, id);
      if (switchSC1 == null) {
        break missingId;
      }

      id = R.id.switchSC2;
      SwitchCompat switchSC2 = ViewBindings.findChildViewById(rootView, id);
      if (switchSC2 == null) {
        break missingId;
      }

      id = R.id.switchSC3;
      SwitchCompat switchSC3 = ViewBindings.findChildViewById(rootView, id);
      if (switchSC3 == null) {
        break missingId;
      }

      id = R.id.switchSCText1;
      TextView switchSCText1 = ViewBindings.findChildViewById(rootView, id);
      if (switchSCText1 == null) {
        break missingId;
      }

      id = R.id.switchSCText2;
      TextView switchSCText2 = ViewBindings.findChildViewById(rootView, id);
      if (switchSCText2 == null) {
        break missingId;
      }

      id = R.id.switchSCText3;
      TextView switchSCText3 = ViewBindings.findChildViewById(rootView, id);
      if (switchSCText3 == null) {
        break missingId;
      }

      id = R.id.timePickerView;
      TimePicker timePickerView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen children were found.
      id = R.id.weekListView;
      RecyclerView weekListView = ViewBindings.findChildViewById(rootView, id);
      if (weekListView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException even
      // after every child was found.
      return new ActivityAddSchedulerBinding((LinearLayoutCompat) rootView, btnBack, repeatTypeView, saveScheduleButton, scheduleName, switchRepeatTypeView, switchSC1, switchSC2, switchSC3, switchSCText1, switchSCText2, switchSCText3, timePickerView, weekListView);
    }
    // getResourceName returns package, type and entry, so an absent timePickerView gives Missing
    // required view with ID: com.alberia.alo:id/timePickerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
