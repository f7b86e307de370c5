/*
 * Builds SettingActivity under Robolectric and checks three things: its two option switches
 * survive into a fresh instance, each row click fires an intent at the expected activity class,
 * and the account-related rows follow a server config flag. Every test gets new instances from
 * open(), so anything that carries over between instances has to live in AppPrefs or the test
 * backend. The row test also changes the account row's target mid-run by storing a token.
 */
package com.draromex.education.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import com.draromex.TestHost;
import com.draromex.education.activity.other.TimeActivity;
import com.draromex.education.activity.other.WatermarkActivity;
import com.draromex.userlib.activity.SignInActivity;
import com.draromex.userlib.activity.UserActivity;
import com.draromex.utillib.activity.AboutActivity;
import com.draromex.utillib.activity.ContractActivity;
import com.draromex.utillib.activity.FeedbackListActivity;
import com.jiasheng.lofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * setup() drives create, start and resume, so views exist and click listeners are bound before
     * the test touches them. Each call returns a new instance.
     */
    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void optionsAreRememberedWhenReopened() {
        SettingActivity activity = open();
        activity.findViewById(R.id.switch_option_a).performClick();
        activity.findViewById(R.id.switch_option_b).performClick();
        // This is a separate activity, so checked switches can only come from stored state, not
        // from the old views.
        activity = open();
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_option_a)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_option_b)).isChecked());
    }

    @Test
    public void eachRowOpensItsPage() {
        SettingActivity activity = open();
        int[] rows = {R.id.watermark_layout, R.id.time_layout, R.id.feedback_layout, R.id.contract_layout,
                R.id.about_layout, R.id.account_layout};
        Class<?>[] pages = {WatermarkActivity.class, TimeActivity.class, FeedbackListActivity.class,
                ContractActivity.class, AboutActivity.class, SignInActivity.class};
        // The arrays are parallel: row i must start pages[i]. getNextStartedActivity removes the
        // intent it returns, so each assertion sees only the click just made.
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(pages[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // With no token, the account row started SignInActivity in the loop above. Once a token is
        // stored, the same row is expected to start UserActivity.
        AppPrefs.setToken("signed-in");
        activity.findViewById(R.id.account_layout).performClick();
        assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.share_layout).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, share.getAction());
        // The share row is expected to open the system app-details screen for this package,
        // addressed by a package: URI.
        assertEquals("package:com.jiasheng.lofi", share.getDataString());
    }

    @Test
    public void accountRowsFollowTheConfig() throws InterruptedException {
        BackendServer server = TestHost.backend();
        // Runs with the flag on (1) and then off (0). The config is loaded before open() because
        // visibility is checked right after the activity is created.
        for (int enabled : new int[]{1, 0}) {
            server.setConfig("account_enabled", enabled);
            TestHost.loadConfig();
            SettingActivity activity = open();
            // For example, 1 gives VISIBLE and 0 gives GONE for all three views.
            int shown = enabled == 1 ? View.VISIBLE : View.GONE;
            assertEquals(shown, activity.findViewById(R.id.account_layout).getVisibility());
            assertEquals(shown, activity.findViewById(R.id.share_layout).getVisibility());
            assertEquals(shown, activity.findViewById(R.id.vip_image).getVisibility());
        }
    }
}
