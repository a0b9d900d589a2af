/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a dialog with
 * Android's date picker (when year, month or day is asked for) and time picker (when hour or
 * minute is), handing the picked date to the listener on OK. Seconds are always 0.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(context);
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        datePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(type[3] || type[4] ? View.VISIBLE : View.GONE);
        content.addView(datePicker);
        content.addView(timePicker);
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    listener.onTimeSelect(calendar.getTime(), content);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
