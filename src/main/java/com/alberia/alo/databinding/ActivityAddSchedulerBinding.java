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

/**
* A view binding for the add scheduler layout.
*/
public final class ActivityAddSchedulerBinding implements ViewBinding {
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
}
