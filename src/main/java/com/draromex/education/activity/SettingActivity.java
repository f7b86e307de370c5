/*
 * Settings screen that sends each row to another screen, keeps two switches in step with AppPrefs,
 * and shows a banner ad. onCreate wires every listener and then calls loadBannerAd. The ad comes
 * back through a callback into expressAd, and onDestroy releases it. onResume rebuilds the
 * account, nickname, avatar and VIP views on every return to this screen, so changes made in the
 * sign-in or user screens show without restarting it.
 */
package com.draromex.education.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jiasheng.lofi.R;
import com.draromex.education.activity.other.TimeActivity;
import com.draromex.education.activity.other.WatermarkActivity;
import com.draromex.education.databinding.SettingActivityBinding;
import com.draromex.userlib.activity.SignInActivity;
import com.draromex.userlib.activity.UserActivity;
import com.draromex.utillib.activity.AboutActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.ContractActivity;
import com.draromex.utillib.activity.FeedbackListActivity;

import prefs.AppPrefs;

import user.UserSession;

import permission.PermissionHelper;

import ads.AdManager;

import config.AppConfig;

import util.DateFormatter;

public class SettingActivity extends BaseActivity {

    /**
     * Set in onCreate before any listener or lifecycle method reads it.
     */
    private SettingActivityBinding binding;
    /**
     * Null until the banner callback delivers an ad, and cleared again in onDestroy.
     */
    private TTNativeExpressAd expressAd;

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void openWatermark(View v) {
        WatermarkActivity.launch(this);
    }

    private void openTimeSettings(View v) {
        TimeActivity.launch(this);
    }

    /**
     * Writes the new switch state to AppPrefs on every toggle; there is no separate save step.
     */
    private static void onOptionAChecked(CompoundButton buttonView, boolean isChecked) {
        AppPrefs.setOptionAEnabled(isChecked);
    }

    private void openFeedback(View v) {
        FeedbackListActivity.start(this);
    }

    private void openContract(View v) {
        ContractActivity.start(this);
    }

    private void openAbout(View v) {
        AboutActivity.start(this);
    }

    /**
     * The session is checked at click time, so the same row opens sign-in or the user screen
     * depending on the current login state.
     */
    private void openAccount(View v) {
        if (!UserSession.isLoggedIn()) {
            SignInActivity.start(this);
        } else {
            UserActivity.start(this);
        }
    }

    private void openShare(View v) {
        PermissionHelper.start(SettingActivity.this);
    }

    /**
     * Same pattern as option A: each toggle is persisted at once.
     */
    private static void onOptionBChecked(CompoundButton buttonView, boolean isChecked) {
        AppPrefs.setOptionBEnabled(isChecked);
    }

    /**
     * Launcher for other screens; it passes no extras, so this screen reads everything from
     * AppPrefs and UserSession.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        // The binding must be inflated before setContentView and before any view below is reached
        // through it.
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener((v) -> {
            onBackClicked(v);
        });

        // 水印
        binding.watermarkLayout.setOnClickListener((view) -> {
            openWatermark(view);
        });

        // 时间设置
        binding.timeLayout.setOnClickListener((view) -> {
            openTimeSettings(view);
        });

        // 选项A
        binding.switchOptionA.setChecked(AppPrefs.isOptionAEnabled());
        // Attached after setChecked so that restoring the stored value does not fire the listener
        // and write the same value back.
        binding.switchOptionA.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onOptionAChecked(buttonView, isChecked);
        });

        // 意见反馈
        binding.feedbackLayout.setOnClickListener((view) -> {
            openFeedback(view);
        });

        // 用户协议
        binding.contractLayout.setOnClickListener((view) -> {
            openContract(view);
        });

        // 关于我们
        binding.aboutLayout.setOnClickListener((view) -> {
            openAbout(view);
        });

        // 帐号
        binding.accountLayout.setOnClickListener((view) -> {
            openAccount(view);
        });

        binding.shareLayout.setOnClickListener((view) -> {
            openShare(view);
        });

        // 选项B
        binding.switchOptionB.setChecked(AppPrefs.isOptionBEnabled());
        // Attached after setChecked for the same reason as option A.
        binding.switchOptionB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onOptionBChecked(buttonView, isChecked);
        });

        // Called last, once binding.bannerContainer exists.
        loadBannerAd();
    }

    /**
     * Keeps the ad from the load callback so onDestroy can destroy it.
     */
    private void setExpressAd(TTNativeExpressAd ad) {
        expressAd = ad;
    }

    private void loadBannerAd() {
        // Yields the tag "SettingActivity-banner" for this request.
        String bannerTag = SettingActivity.class.getSimpleName() + "-banner";
        // Screen width minus 17dp on each side. For example, a 1080px screen at density 3 gives
        // 17dp = 51px, so the width is 1080 - 102 = 978.
        int width = DateFormatter.getScreenWidth(this) - 2 * DateFormatter.dp2px(this, 17f);
        // Keeps a 300:45 ratio. With 978px: 978 / 300 * 45 = 146.7, and the int cast truncates it
        // to 146.
        int height = (int) (width / 300f * 45);
        // The lambda receives the loaded ad and stores it through setExpressAd.
        AdManager.getInstance().loadBanner(this, binding.bannerContainer, width, height, bannerTag, ad -> {
            SettingActivity.this.setExpressAd(ad);
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the ad view before the activity goes away; with no ad loaded there is nothing
        // to release.
        if (expressAd != null) {
            expressAd.destroy();
        }
        expressAd = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the account feature is off, this whole block is skipped and the rows keep the
        // visibility they were given in the layout.
        if (AppConfig.isAccountEnabled()) {
            binding.accountLayout.setVisibility(View.VISIBLE);
            binding.shareLayout.setVisibility(View.VISIBLE);
            binding.vipImage.setVisibility(View.VISIBLE);
            // 设置昵称和头像
            if (UserSession.isLoggedIn()) {
                // An empty nickname, or a logged-out user, sets "" so a name left from an earlier
                // session is cleared.
                if (!TextUtils.isEmpty(UserSession.nickname)) {
                    binding.nicknameText.setText(UserSession.nickname);
                } else {
                    binding.nicknameText.setText("");
                }
            } else {
                binding.nicknameText.setText("");
            }
            // Both placeholder and error use the default header image, so an avatar that is
            // missing or fails to load still shows that image, cropped to a circle.
            Glide.with(this).load(UserSession.avatar).transform(new CircleCrop()).placeholder(R.mipmap.all_header_default).error(R.mipmap.all_header_default).into(binding.avatarImage);
            // 设置VIP
            if (UserSession.isVip()) {
                binding.vipImage.setImageResource(R.mipmap.setting_vip_xu);
                binding.vipExpireLayout.setVisibility(View.VISIBLE);
                // The expiry is multiplied by 1000L to turn seconds into milliseconds in long
                // arithmetic. For example, 3,000,000 seconds becomes 3,000,000,000 ms, which is
                // beyond the int range.
                binding.vipExpireText.setText(DateFormatter.format(UserSession.vipExpireTime * 1000L, "yyyy-MM-dd"));
            } else {
                // Non-VIP users get the other icon, and the expiry row is hidden and its text
                // cleared so no earlier date remains.
                binding.vipImage.setImageResource(R.mipmap.setting_vip_kai);
                binding.vipExpireLayout.setVisibility(View.GONE);
                binding.vipExpireText.setText("");
            }
        }
    }
}
