package com.draromex.education.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.jiasheng.lofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {

    @Test
    public void switchesSourceAndFormatsAndStoresAPickedTime() {
        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(activity.findViewById(R.id.button_system_time).isSelected());

        activity.findViewById(R.id.button_custom_time).performClick();
        assertEquals(1, AppPrefs.getTimeSource());
        assertTrue(activity.findViewById(R.id.button_custom_time).isSelected());
        assertFalse(activity.findViewById(R.id.button_system_time).isSelected());

        // Each hour button picks its own format; the clock style drives the custom-time labels.
        activity.findViewById(R.id.button_hour_format_12).performClick();
        assertTrue(activity.findViewById(R.id.button_hour_format_12).isSelected());
        activity.findViewById(R.id.button_clock_style_12).performClick();
        assertTrue(activity.findViewById(R.id.button_clock_style_12).isSelected());

        activity.findViewById(R.id.layout_pick_time).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(2024, Calendar.MARCH, 9);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(14, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(AppPrefs.getCustomTime());
        assertEquals(2024, stored.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, stored.get(Calendar.MONTH));
        assertEquals(9, stored.get(Calendar.DAY_OF_MONTH));
        assertEquals(14, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, stored.get(Calendar.MINUTE));
        assertEquals("2024.03.09 2:05 PM", ((TextView) activity.findViewById(R.id.text_time_single_line)).getText().toString());
    }
}
