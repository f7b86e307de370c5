/*
 * Watermark settings screen. A mode value (none, date or time) and two independent flag bitmasks
 * are stored in AppPrefs, and previews are rendered by WatermarkRenderer. As on the time screen,
 * each click handler writes one value to AppPrefs and then calls a refresh method that reads it
 * back to set button states and preview images. The date and time modes are saved only from the
 * PermissionHelper callback. The sample text uses the stored custom time when the time source
 * chosen on the time screen is 1, and otherwise the current time. The three preview bitmaps belong
 * to this Activity and are recycled when replaced and in onDestroy.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.draromex.education.databinding.WatermarkActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import prefs.AppPrefs;
import data.WatermarkRenderer;
import permission.PermissionHelper;
import util.DateFormatter;

import java.util.Calendar;

/**
 * 水印设置的Activity
 */
public class WatermarkActivity extends BaseActivity {
    /**
     * ViewBinding
     */
    private WatermarkActivityBinding binding;
    /**
     * firstBitmap and thirdBitmap are rendered again on every refresh in which their flags are on.
     * secondBitmap is rendered once and reused until onDestroy.
     */
    private Bitmap firstBitmap;
    private Bitmap secondBitmap;
    private Bitmap thirdBitmap;

    /**
     * 以Activity形式启动本Activity。
     *
     * @param context 上下文对象
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, WatermarkActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 添加标记，并使用ViewBinding
        setLightStatusBar(true);
        binding = WatermarkActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置toolbar
        initToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::goBack);

        // 设置各个点击监听器
        binding.buttonModeNone.setOnClickListener(this::clearWatermarkMode);
        binding.buttonModeDate.setOnClickListener(this::requestModeDate);
        binding.buttonModeTime.setOnClickListener(this::requestModeTime);
        binding.layoutInfoHeader.setOnClickListener(this::toggleInfoPanel);
        binding.layoutSettingsHeader.setOnClickListener(this::toggleSettingsPanel);

        binding.buttonFlagOne.setOnClickListener(this::toggleFlagOne);
        binding.buttonFlagTwo.setOnClickListener(this::toggleFlagTwo);
        binding.buttonFlagFour.setOnClickListener(this::toggleFlagFour);
        binding.buttonSecondaryFlagOne.setOnClickListener(this::toggleSecondaryFlagOne);
        binding.buttonSecondaryFlagTwo.setOnClickListener(this::toggleSecondaryFlagTwo);

        // Makes the buttons and previews match the stored values when the screen opens.
        refreshModeSelection();
        refreshFlagSelection();
        refreshSecondaryFlagSelection();

        // 设置时间
        long time = Calendar.getInstance().getTimeInMillis();
        boolean useCustomTime = AppPrefs.getTimeSource() == 1;
        if (useCustomTime) {
            time = AppPrefs.getCustomTime();
        }

        // Joining the top and bottom patterns with a newline gives two lines of text from one
        // format call.
        String primaryTime = DateFormatter.format(time,
                WatermarkRenderer.getPrimaryPatternTop() + "\n"
                        + WatermarkRenderer.getPrimaryPatternBottom());
        binding.textPrimaryTime.setText(primaryTime);
        binding.textPrimaryTime.setTypeface(WatermarkRenderer.getTypeface(this));

        String secondaryTime = DateFormatter.format(time,
                WatermarkRenderer.getSecondaryPatternTop() + "\n"
                        + WatermarkRenderer.getSecondaryPatternBottom());
        binding.textSecondaryTime.setText(secondaryTime);
        binding.textSecondaryTime.setTypeface(WatermarkRenderer.getTypeface(this));
    }

    /**
     * Toolbar的返回按钮的点击事件
     *
     * @param view Toolbar的返回按钮
     */
    private void goBack(View view) {
        onBackPressed();
    }

    private void clearWatermarkMode(View view) {
        // The none mode is saved directly, without the permission request used by the other two
        // modes.
        AppPrefs.setWatermarkMode(0);
        refreshModeSelection();
    }

    // 开启或关闭第一个水印配置
    private void toggleFlagOne(View view) {
        // XOR flips only bit 0 and leaves the rest, e.g. 5 ^ 1 = 4 and 4 ^ 1 = 5. Bits 0x01, 0x02
        // and 0x04 are toggled independently.
        int flags = AppPrefs.getWatermarkFlags() ^ 0x01;
        AppPrefs.setWatermarkFlags(flags);
        refreshFlagSelection();
    }

    // 开启或关闭第一个水印配置
    private void toggleFlagTwo(View view) {
        int flags = AppPrefs.getWatermarkFlags() ^ 0x02;
        AppPrefs.setWatermarkFlags(flags);
        refreshFlagSelection();
    }

    // 开启或关闭第一个水印配置
    private void toggleFlagFour(View view) {
        int flags = AppPrefs.getWatermarkFlags() ^ 0x04;
        AppPrefs.setWatermarkFlags(flags);
        refreshFlagSelection();
    }

    // 开启或关闭第二个水印配置
    private void toggleSecondaryFlagOne(View view) {
        // The secondary flags are a separate stored int, so bit 0x01 here is independent of bit
        // 0x01 in the first set.
        int flags = AppPrefs.getSecondaryWatermarkFlags() ^ 0x01;
        AppPrefs.setSecondaryWatermarkFlags(flags);
        refreshSecondaryFlagSelection();
    }

    // 开启或关闭第二个水印配置
    private void toggleSecondaryFlagTwo(View view) {
        int flags = AppPrefs.getSecondaryWatermarkFlags() ^ 0x02;
        AppPrefs.setSecondaryWatermarkFlags(flags);
        refreshSecondaryFlagSelection();
    }

    private void requestModeDate(View view) {
        // setModeDate is referenced only here, so mode 1 is stored only when PermissionHelper
        // calls it back.
        PermissionHelper.request(this, this::setModeDate);
    }

    private void setModeDate() {
        AppPrefs.setWatermarkMode(1);
        refreshModeSelection();
    }

    private void requestModeTime(View view) {
        PermissionHelper.request(this, this::setModeTime);
    }

    private void setModeTime() {
        AppPrefs.setWatermarkMode(2);
        refreshModeSelection();
    }

    private void toggleInfoPanel(View view) {
        int visible = binding.layoutInfoPanel.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE;
        binding.layoutInfoPanel.setVisibility(visible);
        binding.imageInfoArrow.setRotation(visible == View.VISIBLE ? 180 : 0);
    }

    private void toggleSettingsPanel(View view) {
        int visible = binding.layoutSettingsPanel.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE;
        binding.layoutSettingsPanel.setVisibility(visible);
        binding.imageSettingsArrow.setRotation(visible == View.VISIBLE ? 180 : 0);
    }

    private void refreshModeSelection() {
        binding.buttonModeNone.setSelected(false);
        binding.buttonModeDate.setSelected(false);
        binding.buttonModeTime.setSelected(false);

        // 当前选中项
        switch (AppPrefs.getWatermarkMode()) {
            case 1:
                binding.buttonModeDate.setSelected(true);
                break;
            case 2:
                binding.buttonModeTime.setSelected(true);
                break;
            default:
                binding.buttonModeNone.setSelected(true);
                break;
        }
    }

    private void refreshFlagSelection() {
        boolean oneSelected = (AppPrefs.getWatermarkFlags() & 0x01) == 0x01;
        binding.buttonFlagOne.setSelected(oneSelected);

        boolean twoSelected = (AppPrefs.getWatermarkFlags() & 0x02) == 0x02;
        binding.buttonFlagTwo.setSelected(twoSelected);

        boolean fourSelected = (AppPrefs.getWatermarkFlags() & 0x04) == 0x04;
        binding.buttonFlagFour.setSelected(fourSelected);

        // Flag 0x01 or 0x02 alone is enough to show the first preview. It is rendered anew each
        // time after the old bitmap is recycled. When both flags are off only the view is cleared,
        // and firstBitmap is kept until onDestroy.
        if (binding.buttonFlagOne.isSelected() || binding.buttonFlagTwo.isSelected()) {
            releaseFirstBitmap();
            firstBitmap = WatermarkRenderer.renderFirst(this, DateFormatter.dp2px(this, 12.0F));
            binding.imageFirstWatermark.setImageBitmap(firstBitmap);
        } else {
            binding.imageFirstWatermark.setImageBitmap(null);
        }

        if (binding.buttonFlagFour.isSelected()) {
            // Rendered only the first time, then reused. Turning 0x04 off clears the view but
            // keeps the bitmap.
            if (secondBitmap == null) {
                secondBitmap = WatermarkRenderer.renderSecond(this, DateFormatter.dp2px(this, 12.0F));
            }
            binding.imageSecondWatermark.setImageBitmap(secondBitmap);
        } else {
            binding.imageSecondWatermark.setImageBitmap(null);
        }
    }

    private void refreshSecondaryFlagSelection() {
        binding.buttonSecondaryFlagOne.setSelected((AppPrefs.getSecondaryWatermarkFlags() & 0x01) == 0x01);
        binding.buttonSecondaryFlagTwo.setSelected((AppPrefs.getSecondaryWatermarkFlags() & 0x02) == 0x02);

        // Same pattern as the first preview: either secondary flag makes the third bitmap render
        // again after the old one is recycled.
        if (binding.buttonSecondaryFlagOne.isSelected() || binding.buttonSecondaryFlagTwo.isSelected()) {
            releaseThirdBitmap();
            thirdBitmap = WatermarkRenderer.renderThird(this, DateFormatter.dp2px(this, 12.0F));
            binding.imageThirdWatermark.setImageBitmap(thirdBitmap);
        } else {
            binding.imageThirdWatermark.setImageBitmap(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Each view lets go of its bitmap before that bitmap is recycled, and all of this happens
        // before super.onDestroy().
        binding.imageFirstWatermark.setImageBitmap(null);
        releaseFirstBitmap();
        binding.imageSecondWatermark.setImageBitmap(null);
        releaseSecondBitmap();
        binding.imageThirdWatermark.setImageBitmap(null);
        releaseThirdBitmap();
        super.onDestroy();
    }

    private void releaseFirstBitmap() {
        // The isRecycled check and the null assignment make repeated calls do nothing.
        if (firstBitmap != null && !firstBitmap.isRecycled()) {
            firstBitmap.recycle();
        }
        firstBitmap = null;
    }

    private void releaseSecondBitmap() {
        if (secondBitmap != null && !secondBitmap.isRecycled()) {
            secondBitmap.recycle();
        }
        secondBitmap = null;
    }

    private void releaseThirdBitmap() {
        if (thirdBitmap != null && !thirdBitmap.isRecycled()) {
            thirdBitmap.recycle();
        }
        thirdBitmap = null;
    }
}
