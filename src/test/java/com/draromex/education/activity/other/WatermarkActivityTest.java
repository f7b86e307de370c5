package com.draromex.education.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.jiasheng.lofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import data.WatermarkRenderer;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkActivityTest {

    @Test
    public void dateModeIsStoredOnlyOnceThePermissionIsGranted() {
        WatermarkActivity activity = Robolectric.buildActivity(WatermarkActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.button_mode_none).isSelected());

        activity.findViewById(R.id.button_mode_date).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, AppPrefs.getWatermarkMode());
        assertFalse(activity.findViewById(R.id.button_mode_date).isSelected());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.button_mode_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppPrefs.getWatermarkMode());
        assertTrue(activity.findViewById(R.id.button_mode_date).isSelected());
        assertFalse(activity.findViewById(R.id.button_mode_none).isSelected());
    }

    @Test
    public void flagsShowAndHideThePreviews() {
        WatermarkActivity activity = Robolectric.buildActivity(WatermarkActivity.class).setup().get();
        activity.findViewById(R.id.layout_settings_header).performClick();
        ImageView first = activity.findViewById(R.id.image_first_watermark);
        ImageView second = activity.findViewById(R.id.image_second_watermark);
        assertTrue(drawn(first));
        assertNull(bitmap(second));

        activity.findViewById(R.id.button_flag_one).performClick();
        activity.findViewById(R.id.button_flag_four).performClick();
        assertNull(bitmap(first));
        assertTrue(drawn(second));
    }

    @Test
    public void stampDrawsTheDateBottomRightOnlyWhenAModeIsSet() {
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        assertSame(photo, WatermarkRenderer.stamp(RuntimeEnvironment.getApplication(), photo));

        AppPrefs.setWatermarkMode(1);
        Bitmap stamped = WatermarkRenderer.stamp(RuntimeEnvironment.getApplication(), photo);
        assertTrue(changed(stamped, 160, 120, Color.BLACK));
        assertFalse(changed(Bitmap.createBitmap(stamped, 0, 0, 160, 120), 0, 0, Color.BLACK));
    }

    /** The shown bitmap; setImageBitmap(null) leaves a BitmapDrawable without one. */
    private static Bitmap bitmap(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static boolean drawn(ImageView view) {
        return bitmap(view) != null && changed(bitmap(view), 0, 0, Color.TRANSPARENT);
    }

    /** Whether any pixel right of x and below y differs from the given colour. */
    private static boolean changed(Bitmap bitmap, int x, int y, int colour) {
        for (int i = x; i < bitmap.getWidth(); i++) {
            for (int j = y; j < bitmap.getHeight(); j++) {
                if (bitmap.getPixel(i, j) != colour) {
                    return true;
                }
            }
        }
        return false;
    }
}
