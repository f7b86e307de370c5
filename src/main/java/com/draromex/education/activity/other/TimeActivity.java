/*
 * Time settings screen with three choices: system or stored custom time as the time source, the
 * custom date and time itself, and 12- or 24-hour display for two separately stored settings, the
 * live clock and the custom-time labels. Each click handler writes one value to AppPrefs and then
 * calls a refresh method that reads AppPrefs back and updates the buttons and text, so the views
 * always mirror the stored values. Picking the custom time is a chain: the date dialog opens the
 * time dialog, whose callback calls applyPickedTime to save the result and refresh the labels.
 */
package com.draromex.education.activity.other;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import com.draromex.education.databinding.TimeActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import prefs.AppPrefs;
import util.DateFormatter;

import java.util.Calendar;

/**
 * 时间调整的Activity
 */
public class TimeActivity extends BaseActivity {
    /**
     * ViewBinding
     */
    private TimeActivityBinding binding;

    /**
     * 以Activity形式启动本Activity。
     *
     * @param context 上下文对象
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, TimeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 添加标记，并使用ViewBinding
        setLightStatusBar(true);
        binding = TimeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置toolbar
        initToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::goBack);

        // 设置各个点击监听器
        binding.buttonSystemTime.setOnClickListener(this::selectSourceSystem);
        binding.buttonCustomTime.setOnClickListener(this::selectSourceManual);
        binding.layoutDateHeader.setOnClickListener(this::toggleDatePanel);
        binding.layoutTimeHeader.setOnClickListener(this::toggleTimePanel);
        binding.buttonHourFormat12.setOnClickListener(this::selectHourFormat12);
        binding.buttonHourFormat24.setOnClickListener(this::selectHourFormat24);
        binding.buttonClockStyle12.setOnClickListener(this::selectClockStyle12);
        binding.buttonClockStyle24.setOnClickListener(this::selectClockStyle24);
        binding.layoutPickTime.setOnClickListener(this::showDatePicker);

        // All three refreshes run once here so buttons, clock and labels match the stored
        // preferences when the screen opens.
        refreshSourceSelection();
        refreshHourFormat();
        refreshTimeLabels();
    }

    /**
     * Toolbar的返回按钮的点击事件
     *
     * @param view Toolbar的返回按钮
     */
    private void goBack(View view) {
        onBackPressed();
    }

    private void selectSourceSystem(View view) {
        // 0 selects system time. refreshSourceSelection treats every value except 1 as system
        // time.
        AppPrefs.setTimeSource(0);
        refreshSourceSelection();
    }

    private void selectSourceManual(View view) {
        // 1 is the only value that means custom time. WatermarkActivity checks for the same value
        // before it uses AppPrefs.getCustomTime().
        AppPrefs.setTimeSource(1);
        refreshSourceSelection();
    }

    private void toggleDatePanel(View view) {
        // A panel that is VISIBLE becomes GONE, and any other state becomes VISIBLE. The arrow
        // turns 180 degrees while the panel is open and back to 0 when it closes.
        int visibility = binding.layoutDatePanel.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE;
        binding.layoutDatePanel.setVisibility(visibility);
        binding.imageDateArrow.setRotation(visibility == View.VISIBLE ? 180 : 0);
    }

    private void toggleTimePanel(View view) {
        int visibility = binding.layoutTimePanel.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE;
        binding.layoutTimePanel.setVisibility(visibility);
        binding.imageTimeArrow.setRotation(visibility == View.VISIBLE ? 180 : 0);
    }

    private void selectHourFormat12(View view) {
        // Clears only bit 0 and keeps the other bits, e.g. 3 & ~1 = 2. The 24-hour button sets it,
        // so tapping the already selected button keeps the format.
        AppPrefs.setHourFormat(AppPrefs.getHourFormat() & ~0x01);
        refreshHourFormat();
    }

    private void selectHourFormat24(View view) {
        // Sets only bit 0 and keeps the other bits, e.g. 2 | 1 = 3.
        AppPrefs.setHourFormat(AppPrefs.getHourFormat() | 0x01);
        refreshHourFormat();
    }

    private void selectClockStyle12(View view) {
        // Same bit 0 as the hour format, but it is stored separately and drives only the
        // custom-time labels.
        AppPrefs.setClockStyle(AppPrefs.getClockStyle() & ~0x01);
        refreshTimeLabels();
    }

    private void selectClockStyle24(View view) {
        AppPrefs.setClockStyle(AppPrefs.getClockStyle() | 0x01);
        refreshTimeLabels();
    }

    private void showDatePicker(View view) {
        // Starts from the saved custom time, not the current time, so both dialogs open at the
        // stored value.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AppPrefs.getCustomTime());

        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The same Calendar and the saved hour and minute travel through the date callback into
        // the time dialog. The month stays zero-based from the Calendar through the dialog and
        // back into Calendar.set.
        DatePickerDialog picker = new DatePickerDialog(this,
                android.R.style.Theme_Material_Dialog_Alert,
                (datePicker, year, month, dayOfMonth) ->
                        showTimePicker(calendar, hour, minute, datePicker, year, month, dayOfMonth),
                y, m, d);
        picker.show();
    }

    private void showTimePicker(Calendar calendar, int hour, int minute, DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The last argument makes this a 24-hour picker whatever clock style is stored.
        TimePickerDialog timePicker = new TimePickerDialog(this,
                android.R.style.Theme_Material_Dialog_Alert,
                (picker, hourOfDay, pickedMinute) -> applyPickedTime(calendar, year, month, dayOfMonth, picker, hourOfDay, pickedMinute),
                hour, minute, true);
        timePicker.show();
    }

    private void applyPickedTime(Calendar calendar, int year, int month, int dayOfMonth, TimePicker timePicker, int hourOfDay, int minute) {
        // This five-argument set keeps seconds and milliseconds from the saved value, e.g. a
        // stored 12:30:45.500 with 14:05 picked becomes 14:05:45.500. If the user cancels either
        // dialog, nothing reaches this point and the stored time is unchanged.
        calendar.set(year, month, dayOfMonth, hourOfDay, minute);
        AppPrefs.setCustomTime(calendar.getTimeInMillis());
        refreshTimeLabels();
    }

    private void refreshSourceSelection() {
        // Both buttons are cleared first, so exactly one is selected when this returns.
        binding.buttonSystemTime.setSelected(false);
        binding.buttonCustomTime.setSelected(false);

        if (AppPrefs.getTimeSource() != 1) {
            binding.buttonSystemTime.setSelected(true);
        } else {
            binding.buttonCustomTime.setSelected(true);
        }
    }

    private void refreshHourFormat() {
        // Only bit 0 matters: a stored 3 shows 24-hour, a stored 2 shows 12-hour.
        boolean format24Hour = (AppPrefs.getHourFormat() & 0x01) == 0x01;
        binding.buttonHourFormat12.setSelected(!format24Hour);
        binding.buttonHourFormat24.setSelected(format24Hour);

        if (format24Hour) {
            // The same pattern goes into both TextClock formats, so the chosen style shows
            // whichever system hour setting TextClock follows.
            binding.textClock.setFormat12Hour("yyyy.MM.dd\nHH:mm");
            binding.textClock.setFormat24Hour("yyyy.MM.dd\nHH:mm");
        } else {
            binding.textClock.setFormat12Hour("yyyy.MM.dd\nh:mm a");
            binding.textClock.setFormat24Hour("yyyy.MM.dd\nh:mm a");
        }
    }

    private void refreshTimeLabels() {
        // Reads the clock style, not the hour format, so these labels follow their own pair of
        // buttons.
        boolean format24Hour = (AppPrefs.getClockStyle() & 0x01) == 0x01;
        binding.buttonClockStyle12.setSelected(!format24Hour);
        binding.buttonClockStyle24.setSelected(format24Hour);

        // The labels always show the stored custom time, even while the source is system time. A
        // two-line text and a one-line text are both filled from the same timestamp; in 12-hour
        // style 14:05 shows as 2:05 with an AM/PM marker.
        long timestamp = AppPrefs.getCustomTime();
        if (format24Hour) {
            String currentTime = DateFormatter.format(timestamp, "yyyy.MM.dd\nHH:mm");
            binding.textTime.setText(currentTime);
            String otherTime = DateFormatter.format(timestamp, "yyyy.MM.dd HH:mm");
            binding.textTimeSingleLine.setText(otherTime);
        } else {
            String currentTime = DateFormatter.format(timestamp, "yyyy.MM.dd\nh:mm a");
            binding.textTime.setText(currentTime);
            String otherTime = DateFormatter.format(timestamp, "yyyy.MM.dd h:mm a");
            binding.textTimeSingleLine.setText(otherTime);
        }
    }
}
