/*
 * Drives the app interactively inside one Robolectric test: run launches the manifest's launcher
 * activity, then loops printing the front screen, saving it as a PNG and applying one typed
 * command. The stack of ActivityControllers mirrors Android's back stack, and settle with follow
 * moves activities through their lifecycles as the app starts and finishes them. tick keeps the
 * main looper's clock in step with real time, so delays and timers fire as they would on a device.
 * Permission requests wait until the user types allow or deny.
 */
package com.draromex.education;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.ArrayDeque;
import java.util.Deque;

import backend.BackendServer;

/**
 * The start command (see README): plays Android's part around the app in Robolectric. Starts the backend
 * stand-in and the manifest's launcher activity, follows the activities the app starts, prints the front
 * screen's (or shown dialog's) texts, writes it to target/screen.png and reads taps from standard input,
 * one a line (see README). The host's clock follows the machine's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The front activity is at the head, where push and peek work.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The toast already printed, so each toast is shown only once.
     */
    private Toast lastToast;
    /** The system's permission dialog that waits for "allow" or "deny", and the activity that asked. */
    private Intent permissionRequest;
    private Activity permissionAsker;
    /** The machine's time that the host's clock was last moved on to. */
    private long clock = Instant.now().toEpochMilli();

    public static void main(String[] args) {
        // Running the test through JUnitCore lets this class start as a plain program; failures
        // are printed and set the exit code to 1.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Starts the device clock at the machine's time, matching clock, so the wall-clock times
        // the app shows are real.
        SystemClock.setCurrentTimeMillis(clock);
        BackendServer.start(8089);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup creates, starts and resumes the activity and makes it visible.
        stack.push(Robolectric.buildActivity(activityClass(launch), launch).setup());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        while (true) {
            settle();
            if (stack.isEmpty()) {
                System.out.println("== the app has closed");
                return;
            }
            Activity front = stack.peek().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The most recent dialog receives input only while it is still showing; otherwise the
            // front activity's window does.
            boolean onDialog = dialog != null && dialog.isShowing();
            View root = onDialog ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
            System.out.println("== " + front.getClass().getName() + (onDialog ? " / " + dialog.getClass().getSimpleName() : ""));
            if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            print(root);
            System.out.println("screen: " + png(root, onDialog));
            System.out.print("tap> ");
            System.out.flush();
            String line = in.readLine();
            // End of input or "quit" ends the test without closing the app.
            if (line == null || line.trim().equals("quit")) {
                return;
            }
            line = line.trim();
            // Moves the app's clock over the time spent waiting for input before the command runs.
            tick();
            String[] words = line.split(" ");
            // For "hold id ms" and "scroll id", the second word names the view.
            View target = words.length > 1 ? find(root, words[1]) : null;
            // "allow" and "deny" answer a pending request only; with none pending they are treated
            // as a tap on that name.
            if (permissionRequest != null && (line.equals("allow") || line.equals("deny"))) {
                answerPermission(line.equals("allow"));
            } else if (line.equals("back")) {
                if (onDialog) {
                    dialog.onBackPressed();
                } else {
                    front.onBackPressed();
                }
            } else if (words.length == 3 && words[0].equals("hold") && target != null) {
                hold(target, Long.parseLong(words[2]));
            } else if (words.length == 2 && words[0].equals("scroll") && target != null) {
                // Scrolls one view width to the right when the view can scroll that way, else one
                // view height down.
                if (target.canScrollHorizontally(1)) {
                    target.scrollBy(target.getWidth(), 0);
                } else {
                    target.scrollBy(0, target.getHeight());
                }
            } else {
                // "id=text" types the text into that field, or moves a seek bar to that value; anything else is a tap
                String[] typed = line.split("=", 2);
                // Without "=", the whole line is the name to tap.
                View view = find(root, typed[0]);
                if (view == null) {
                    System.out.println("nothing matches: " + line);
                } else if (typed.length == 2 && view instanceof SeekBar) {
                    slide((SeekBar) view, Integer.parseInt(typed[1]));
                } else if (typed.length == 2 && view instanceof TextView) {
                    ((TextView) view).setText(typed[1]);
                } else {
                    view.performClick();
                }
            }
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** Runs the main looper, giving network replies time, until nothing changes for about a second. */
    private void settle() throws Exception {
        // quiet counts consecutive rounds without a stack change. Fifty rounds of 20 ms make about
        // a second of calm, and any start or finish restarts the count.
        for (int quiet = 0; quiet < 50 && !stack.isEmpty(); quiet++) {
            tick();
            if (follow()) {
                quiet = 0;
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper with its clock moved on as far as the machine's has gone. */
    private void tick() {
        long now = Instant.now().toEpochMilli();
        // idleFor advances the looper's clock by the real elapsed milliseconds and runs every task
        // that has come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
        clock = now;
    }

    /** A finger down on the view, held that long while the app runs, then lifted. */
    private void hold(View view, long millis) throws Exception {
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f);
        // Sleeps at most 20 ms and ticks each round so long-press and repeat handlers fire; a 600
        // ms hold takes about 30 rounds.
        for (long end = clock + millis; clock < end; ) {
            Thread.sleep(Math.min(20, end - clock));
            tick();
        }
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f);
    }

    /** A finger put down where the value lies on the bar's track, then lifted. */
    private static void slide(SeekBar bar, int value) {
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // Maps the value linearly onto the padded track: width 500, padding 20 on each side, range
        // 0 to 100 and value 25 give x = 20 + 460 × 0.25 = 135.
        float x = bar.getPaddingLeft() + track * (value - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        touch(bar, MotionEvent.ACTION_DOWN, x);
        touch(bar, MotionEvent.ACTION_UP, x);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at the vertical centre, with equal down and event times and no meta
        // state.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Answers the system's permission dialog through the asking activity's result, as Android does. */
    private void answerPermission(boolean allow) {
        String[] permissions = permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[permissions.length];
        // Every requested permission gets the same answer.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Also grants on the application, so later permission checks see the grant.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The result reaches the asking activity as the reply to the request intent, which
        // ActivityResultRegistry's RequestPermission contract turns into its callback.
        shadowOf(permissionAsker).receiveResult(permissionRequest, Activity.RESULT_OK, answer);
        permissionRequest = null;
    }

    /** Follows one start or finish as Android would; true when the stack changed. */
    private boolean follow() throws Exception {
        ActivityController<? extends Activity> top = stack.peek();
        // getNextStartedActivity takes one started intent off the activity's queue, so each call
        // follows at most one start.
        Intent next = shadowOf(top.get()).getNextStartedActivity();
        if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            // The request is stored instead of launched, and stays pending until allow or deny.
            permissionRequest = next;
            permissionAsker = top.get();
            System.out.println("== permission asked: " + String.join(", ", next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
            return true;
        }
        // An intent with no component, or with another package's component, is treated as leaving
        // the app.
        if (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(top.get().getPackageName()))) {
            // another app opens; the user comes back to this one
            System.out.println("== outside the app: " + next.getAction() + " " + next.getData());
            // Cycles the top activity as if the user went out and came back.
            top.pause().stop().restart().resume();
            return true;
        }
        if (next != null) {
            // Follows Android's order: the old activity pauses before the new one starts and stops
            // once the new one is shown. It is destroyed here only if it called finish.
            top.pause();
            stack.push(Robolectric.buildActivity(activityClass(next), next).setup());
            top.stop();
            if (top.get().isFinishing()) {
                top.destroy();
                stack.remove(top);
            }
            return true;
        }
        // A finishing top with nothing new started is destroyed and the activity below resumes; an
        // empty stack ends run's loop.
        if (top.get().isFinishing()) {
            top.pause().stop().destroy();
            stack.pop();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
            return true;
        }
        return false;
    }

    private static void print(View view) {
        // Hidden views and their children are skipped.
        if (!view.isShown()) {
            return;
        }
        // "* " marks a selected or checked view.
        String mark = view.isSelected() || view instanceof Checkable && ((Checkable) view).isChecked() ? "* " : "";
        if (view instanceof TextView && shownText((TextView) view).length() > 0) {
            System.out.println("  " + mark + shownText((TextView) view));
        } else if (view.isClickable() && idName(view) != null) {
            System.out.println("  " + mark + "[" + idName(view) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The text, or the hint that an empty field shows. */
    private static String shownText(TextView view) {
        // Shows the hint when the text is empty and a hint exists; otherwise the text, even when
        // empty.
        CharSequence text = view.getText().length() > 0 || view.getHint() == null ? view.getText() : view.getHint();
        return text.toString();
    }

    /**
     * The first shown view with this id name, or the nearest clickable holder of this text; one on the screen
     * (and by id, a clickable one) first.
     */
    private static View find(View root, String tap) {
        // The first pass accepts only views with some part on screen, and id matches only when
        // clickable; the second pass accepts any shown view.
        View found = find(root, tap, true);
        return found != null ? found : find(root, tap, false);
    }

    private static View find(View view, String tap, boolean first) {
        if (!view.isShown() || first && !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (tap.equals(idName(view)) && (view.isClickable() || !first)) {
            return view;
        }
        if (view instanceof TextView && tap.equals(shownText((TextView) view).trim())) {
            View v = view;
            // Climbs to the nearest clickable ancestor, stopping at the topmost View when none is
            // clickable.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), tap, first);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        // Ids of zero or less, and ids with a zero top byte such as those View.generateViewId
        // makes, have no resource entry name.
        if (view.getId() <= 0 || view.getId() >>> 24 == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String png(View root, boolean wrap) throws Exception {
        DisplayMetrics dm = root.getResources().getDisplayMetrics();
        // A dialog is measured up to the screen size so the image wraps it; an activity fills the
        // screen exactly.
        int mode = wrap ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, mode), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, mode));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // At least 1 × 1, since Bitmap.createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Overwritten each turn, relative to the working directory.
        File file = new File("target/screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
