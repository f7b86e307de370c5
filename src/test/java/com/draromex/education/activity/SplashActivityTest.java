/*
 * Drives SplashActivity through its startup paths under Robolectric. On a first run it shows an
 * agreement dialog. Agreeing stores the consent, sets the server address and ends in MainActivity.
 * Disagreeing leads to a second dialog whose exit button finishes the activity without starting
 * anything. A run with consent already stored and no active network shows a toast and waits for
 * connectivity broadcasts before moving on. The tests that reach the server start a local
 * BackendServer on port 8089, and the address they assert is built from that port.
 */
package com.draromex.education.activity;

import static com.draromex.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.utillib.dialog.AgreementDialog;
import com.draromex.utillib.dialog.OnDisagreeDialog;
import com.jiasheng.lofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import config.AppConfig;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunAgreeReachesServerAndOpensMain() throws Exception {
        // The expected serverData at the end is built from this port. Clearing the field first
        // means any value found later can only come from this run.
        BackendServer.start(8089);
        AppConfig.serverData = null;
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No consent is stored yet, so setup alone is expected to show the agreement dialog.
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());

        dialog.findViewById(R.id.button_agree).performClick();
        assertTrue(AppPrefs.isAgreed());
        // The activity is expected to finish at some point after the click, so the test waits for
        // that before reading the started intent.
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/", AppConfig.serverData);
    }

    @Test
    public void disagreeThenExitFinishes() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Disagreeing replaces the dialog, so the latest dialog is fetched again below instead of
        // reusing the first reference.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_disagree).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OnDisagreeDialog && dialog.isShowing());

        dialog.findViewById(R.id.button_exit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(AppPrefs.isAgreed());
        // Exiting must finish the activity without storing consent and without launching any
        // activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineWaitsForTheNetworkThenStartsOnce() throws Exception {
        BackendServer.start(8089);
        // Stored consent skips the agreement dialog, so startup goes straight to the network
        // check.
        AppPrefs.setAgreed(true);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports being offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("网络不可用，请先连接网络！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The action is sent twice. The checks below expect MainActivity as the next started
        // intent and exactly two toasts shown in the whole test, counting the offline toast above.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
