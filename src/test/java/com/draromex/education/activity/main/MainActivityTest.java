/*
 * Exercises MainActivity, the camera screen, under Robolectric. The areas covered are choosing and
 * remembering a face style, VIP gating, flash and lens switching, tap and hold zoom, an adjust
 * value reaching the renderer, the timer countdown, photo and video capture, and opening the last
 * capture. Before each test, RxJava's computation scheduler is replaced with a TestScheduler, so
 * anything timed on it moves only when tick advances virtual time. After each test, the plugins
 * and the static vipLevel are reset so state doesn't leak into the next test. The helpers drain
 * the main looper after every input, so work posted by a click or touch has run before the next
 * assertion. The face style index is written to AppPrefs before the activity is built, because the
 * tests expect the stored index to decide the face at creation.
 */
package com.draromex.education.activity.main;

import static com.draromex.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.other.ImageActivity;
import com.draromex.education.activity.other.VideoActivity;
import com.draromex.education.widget.Kezi1;
import com.draromex.education.widget.Kezi3;
import com.draromex.education.widget.Kezi4;
import com.draromex.education.widget.Kezi5;
import com.draromex.userlib.activity.VipActivity;
import com.jiasheng.lofi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import prefs.AppPrefs;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test starts with virtual time
     * at zero.
     */
    private final TestScheduler scheduler = new TestScheduler();

    @Before
    public void useTestScheduler() {
        // Every request for the computation scheduler gets this one scheduler. The handler is
        // installed before any test builds the activity.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        // vipLevel is static and one test sets it to "100". Putting it back to "0" keeps later
        // tests on the non-VIP path.
        UserSession.vipLevel = "0";
    }

    /**
     * The index is zero-based: 0 yields Kezi1 and 2 yields Kezi3, as the tests assert.
     */
    private static MainActivity launch(int style) {
        AppPrefs.setSelectedIndex(style);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances virtual time, then runs whatever the emissions posted to the main thread. For
     * example, tick(1000) during a 3 s countdown moves the shown text from "3" to "2".
     */
    private void tick(long millis) {
        scheduler.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void touch(View view, int action, float x) {
        // The event is obtain(downTime 0, eventTime 0, action, x, y 1, metaState 0), so only the
        // action and x vary. The seek bar test passes the bar's width as x to hit its far end.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1, 0));
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View face(Activity activity) {
        // The current face is the container's first child. One test checks the child count stays
        // at 1 after a swap, which means the old face was removed.
        return ((ViewGroup) activity.findViewById(R.id.face_container)).getChildAt(0);
    }

    private static Bitmap decode(String path) throws IOException {
        byte[] jpeg = Files.readAllBytes(Paths.get(path));
        // BitmapFactory returns null for bytes it cannot decode, and a null bitmap would fail the
        // size checks that use it.
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Test
    public void storedStyleShowsAndAChosenStyleSwapsAndIsRemembered() {
        // Stored index 2 must produce Kezi3 without any user input.
        MainActivity activity = launch(2);
        assertTrue(face(activity) instanceof Kezi3);

        click(activity, R.id.select_camera_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_kezi);
        // A row gets a view holder only once it is laid out. Scrolling and then idling lays out
        // row 2 so findViewHolderForAdapterPosition doesn't return null.
        list.scrollToPosition(2);
        idle();
        // The row for the stored style is expected to show the in-use label.
        assertEquals("使用中", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_use)).getText());
        list.scrollToPosition(0);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_use).performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertTrue(face(activity) instanceof Kezi1);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.face_container)).getChildCount());
        // Choosing row 0 is expected to close the dialog, put Kezi1 in place of Kezi3 and store
        // index 0.
        assertEquals(0, AppPrefs.getSelectedIndex());
    }

    @Test
    public void aVipStyleOpensVipActivityForAUserWhoIsNotVipAndSettingsOpen() {
        MainActivity activity = launch(0);
        click(activity, R.id.select_camera_button);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_kezi);
        // Row 1 is expected to send a user who is not VIP to VipActivity instead of applying the
        // style. The face and stored index stay at Kezi1 and 0.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_use).performClick();
        idle();
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(face(activity) instanceof Kezi1);
        assertEquals(0, AppPrefs.getSelectedIndex());

        click(activity, R.id.setting_button);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previousNextSkipAndDeleteDoWhatTheREADMESays() throws Exception {
        // The VIP level lets every face be reached. From index 4, the faces asserted below step
        // down to Kezi4 (index 3), then to Kezi5, then wrap around to Kezi1 (index 0).
        UserSession.vipLevel = "100";
        MainActivity activity = launch(4);
        // A real empty file is stored as the last capture. The test can then see it gone from
        // disk, the stored path cleared and a toast shown.
        File old = new File(activity.getFilesDir(), "old.jpg");
        assertTrue(old.createNewFile());
        AppPrefs.setLastCapture(old.getPath());
        click(activity, R.id.g);
        assertFalse(old.exists());
        assertEquals("", AppPrefs.getLastCapture());
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.m);
        assertTrue(face(activity) instanceof Kezi4);
        assertEquals(3, AppPrefs.getSelectedIndex());

        // Kezi4: video mode, shutter, then skip drops the take.
        click(activity, R.id.r);
        click(activity, R.id.p);
        assertTrue(activity.isRecording());
        click(activity, R.id.m);
        assertFalse(activity.isRecording());
        // The Movies directory must stay empty, so the take that was in progress leaves no file
        // behind.
        assertEquals(0, activity.getExternalFilesDir("Movies").list().length);
        assertEquals("", AppPrefs.getLastCapture());

        click(activity, R.id.j);
        assertTrue(face(activity) instanceof Kezi5);
        click(activity, R.id.j);
        assertTrue(face(activity) instanceof Kezi1);
        assertEquals(0, AppPrefs.getSelectedIndex());
    }

    @Test
    public void flashAndLensSwitchWithTheirTipsAndIcons() {
        MainActivity activity = launch(0);
        // The flash starts at AUTO. Each press moves it on: AUTO, then On (mode 1), then Off. The
        // tip text shows the same state in upper case.
        assertEquals("AUTO", text(activity, R.id.flash_text));

        click(activity, R.id.flash_button);
        assertEquals(1, activity.getFlashMode());
        assertEquals("On", text(activity, R.id.flash_text));
        assertEquals("ON", text(activity, R.id.tv_kezi_tip));
        click(activity, R.id.flash_button);
        assertEquals("Off", text(activity, R.id.flash_text));
        assertEquals("OFF", text(activity, R.id.tv_kezi_tip));

        click(activity, R.id.camera_button);
        assertTrue(activity.isFrontCamera());
        ImageView tipIcon = activity.findViewById(R.id.iv_kezi_tip);
        ImageView lens = activity.findViewById(R.id.camera_button);
        // getCreatedFromResId gives the resource a drawable was loaded from. After switching lens,
        // both the tip icon and the lens button are expected to use the front-camera icon.
        assertEquals(R.mipmap.kezi1_front_checked, shadowOf(tipIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.kezi1_front_checked, shadowOf(lens.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void zoomTapStepsAndHoldZoomsUntilRelease() throws InterruptedException {
        MainActivity activity = launch(0);
        // Reads the private camera field by reflection so the test can check the zoom ratio
        // directly.
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        View zoomIn = activity.findViewById(R.id.zoom_in_area);

        touch(zoomIn, MotionEvent.ACTION_DOWN, 1);
        touch(zoomIn, MotionEvent.ACTION_UP, 1);
        // A quick down and up counts as one step of 0.1, for example 1.0 to 1.1.
        assertEquals(1.1f, camera.getZoomRatio(), 0.001f);

        // Holding advances three clocks: tick moves Rx virtual time, idleFor moves the main
        // looper, and the sleep lets real time pass. Together they must push the ratio above 1.4,
        // which means at least four further steps beyond the tap's 1.1.
        touch(zoomIn, MotionEvent.ACTION_DOWN, 1);
        tick(700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(100);
        touch(zoomIn, MotionEvent.ACTION_UP, 1);
        float held = camera.getZoomRatio();
        assertTrue(held > 1.4f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Once the finger is lifted, more looper time must not change the zoom, so the repeated
        // zooming stops on ACTION_UP.
        assertEquals(held, camera.getZoomRatio(), 0f);

        View zoomOut = activity.findViewById(R.id.zoom_out_area);
        touch(zoomOut, MotionEvent.ACTION_DOWN, 1);
        touch(zoomOut, MotionEvent.ACTION_UP, 1);
        // A tap on the zoom-out area takes exactly one step off the held ratio.
        assertEquals(held - 0.1f, camera.getZoomRatio(), 0.001f);
    }

    @Test
    public void anAdjustValueReachesTheRendererAndTheResetEntryComesAndGoes() throws InterruptedException {
        MainActivity activity = launch(0);
        // Takes the renderer's own adjust array by reflection. Because the array reference is
        // shared, later reads see what the renderer writes into it.
        float[] adjust = ReflectionHelpers.getField(ReflectionHelpers.getField(activity.findViewById(R.id.gl_view), "renderer"), "adjust");
        click(activity, R.id.menu_button);
        RecyclerView menu = activity.findViewById(R.id.menu_list);
        // The menu starts with five entries. Changing a value is expected to add a sixth, the
        // reset entry, and choosing that entry removes it again.
        assertEquals(5, menu.getAdapter().getItemCount());

        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        SeekBar bar = activity.findViewById(R.id.sb_kezi_adjust_value);
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth());
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth());
        // Touching at the bar's width sets progress to 100, which is expected to reach the
        // renderer as 1f. waitFor polls because the write has not happened yet when the touch
        // returns.
        assertEquals(100, bar.getProgress());
        waitFor(() -> adjust[0] == 1f);
        assertEquals(6, menu.getAdapter().getItemCount());

        click(activity, R.id.layout_kezi_adjust_back);
        // The reset entry is at position 5 and has to be laid out before its view holder exists.
        menu.scrollToPosition(5);
        idle();
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        assertEquals(5, menu.getAdapter().getItemCount());
        // The reset is expected to bring adjust[0] back to 0.5f.
        waitFor(() -> adjust[0] == 0.5f);
    }

    @Test
    public void theTimerCyclesIsRememberedAndItsCountdownBlocksTapsThenShoots() throws InterruptedException {
        MainActivity activity = launch(0);
        // One press from no timer selects 3 s and shows "3".
        click(activity, R.id.timer_button);
        assertEquals(3, AppPrefs.getTimerSeconds());
        assertEquals("3", text(activity, R.id.countdown_text));

        // While the countdown runs, the flash and timer presses are expected to be ignored. The
        // evidence is that the flash mode stays at 0, its starting AUTO value, and the timer stays
        // at 3.
        click(activity, R.id.shutter_button);
        click(activity, R.id.flash_button);
        click(activity, R.id.timer_button);
        assertEquals(0, activity.getFlashMode());
        assertEquals(3, AppPrefs.getTimerSeconds());
        // One virtual second shows "2" with nothing captured yet. Two more seconds end the
        // countdown, and waitFor covers the time needed to save the photo.
        tick(1000);
        assertEquals("2", text(activity, R.id.countdown_text));
        assertEquals("", AppPrefs.getLastCapture());
        tick(2000);
        waitFor(() -> AppPrefs.getLastCapture().endsWith(".jpg"));

        click(activity, R.id.timer_button);
        click(activity, R.id.timer_button);
        click(activity, R.id.timer_button);
        // Three more presses return the timer to 0, so the cycle has four states, and at 0 the
        // countdown text is hidden.
        assertEquals(0, AppPrefs.getTimerSeconds());
        assertEquals(View.GONE, activity.findViewById(R.id.countdown_text).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoLandsAsAJpegFileWithTheChosenStampAndIsTheLastCapture() throws Exception {
        // Index 1 is Kezi2. Native graphics mode gives the decoded bitmaps real pixels, which
        // stamped() has to read.
        MainActivity activity = launch(1);
        click(activity, R.id.shutter_button);
        waitFor(() -> !AppPrefs.getLastCapture().isEmpty());
        String shutterPhoto = AppPrefs.getLastCapture();
        assertTrue(shutterPhoto.endsWith(".jpg"));
        Bitmap photo = decode(shutterPhoto);
        // No watermark mode has been set yet, so the first photo must have no bright pixel in its
        // bottom-right quarter.
        assertFalse(stamped(photo));
        // The photo is the viewfinder's area between the face's bars.
        View captureView = activity.findViewById(R.id.capture_view);
        // The photo's size must equal the capture view's exact size, and the capture view is
        // shorter than the whole face container.
        assertTrue(captureView.getHeight() < activity.findViewById(R.id.face_container).getHeight());
        assertEquals(captureView.getWidth(), photo.getWidth());
        assertEquals(captureView.getHeight(), photo.getHeight());

        // With the date mode set, Kezi2's direct capture takes one at once, even with the timer set.
        AppPrefs.setWatermarkMode(1);
        click(activity, R.id.timer_button);
        // The timer is switched on first, yet waitFor only needs a new last-capture path to
        // appear, with no countdown to advance.
        click(activity, R.id.capture_button);
        waitFor(() -> !AppPrefs.getLastCapture().equals(shutterPhoto));
        assertTrue(stamped(decode(AppPrefs.getLastCapture())));
    }

    /** Whether the photo's bottom-right quarter holds the watermark's bright text. */
    private static boolean stamped(Bitmap photo) {
        // Scans from half the width and half the height to the far edges. For a 640×480 photo that
        // is x 320–639 and y 240–479. Any pixel with red above 128 counts as a stamp, so a bright
        // scene in that quarter would also count.
        for (int x = photo.getWidth() / 2; x < photo.getWidth(); x++) {
            for (int y = photo.getHeight() / 2; y < photo.getHeight(); y++) {
                if (Color.red(photo.getPixel(x, y)) > 128) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aRecordingCountsAndStopsIntoTheLastCapture() {
        MainActivity activity = launch(1);
        click(activity, R.id.video_mode_button);
        // A second tap on the chosen mode keeps it.
        click(activity, R.id.video_mode_button);
        assertFalse(activity.isPhotoMode());
        click(activity, R.id.shutter_button);
        // tick(0) runs work due at the current instant, which shows "00:00". Two more virtual
        // seconds show "00:02".
        tick(0);
        assertEquals("00:00", text(activity, R.id.elapsed_text));
        tick(2000);
        assertEquals("00:02", text(activity, R.id.elapsed_text));

        click(activity, R.id.shutter_button);
        assertFalse(activity.isRecording());
        // Stopping clears the elapsed text and stores the path of an .mp4 file that exists.
        assertEquals("", text(activity, R.id.elapsed_text));
        String video = AppPrefs.getLastCapture();
        assertTrue(video.endsWith(".mp4") && new File(video).exists());

        // Kezi2's direct video button starts and stops too.
        click(activity, R.id.capture_video_button);
        assertTrue(activity.isRecording());
        click(activity, R.id.capture_video_button);
        assertFalse(activity.isRecording());

        // A face swapped out while recording stops its elapsed timer.
        click(activity, R.id.capture_video_button);
        tick(0);
        // The TextView is held before the swap, so the check below reads this same view even if it
        // leaves the layout.
        TextView elapsed = activity.findViewById(R.id.elapsed_text);
        activity.previous();
        tick(2000);
        // After the face is swapped during recording, two more virtual seconds must leave the text
        // empty.
        assertEquals("", elapsed.getText().toString());
    }

    @Test
    public void theAlbumOpensTheLastCapture() {
        MainActivity activity = launch(0);
        click(activity, R.id.take_photo_button);
        // With no stored capture, a toast is shown instead of an intent.
        assertEquals("还没有拍摄", ShadowToast.getTextOfLatestToast());

        AppPrefs.setLastCapture("/x/IMG_1.jpg");
        // The stored path's suffix decides the viewer: .jpg opens ImageActivity and .mp4 opens
        // VideoActivity. The path is passed in the "url" extra, and the file does not need to
        // exist.
        click(activity, R.id.take_photo_button);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("/x/IMG_1.jpg", intent.getStringExtra("url"));

        AppPrefs.setLastCapture("/x/VID_1.mp4");
        click(activity, R.id.take_photo_button);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("/x/VID_1.mp4", intent.getStringExtra("url"));
    }
}
