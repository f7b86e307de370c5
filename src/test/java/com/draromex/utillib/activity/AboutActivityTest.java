package com.draromex.utillib.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jiasheng.lofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本 1.25", ((TextView) activity.findViewById(R.id.version_text)).getText().toString());
    }
}
