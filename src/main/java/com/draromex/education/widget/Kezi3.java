/*
 * Builds one camera screen layout on top of CameraFrame by inflating Kezi3Binding into itself,
 * wiring the buttons to frame actions and returning the layout's views to the superclass through
 * the getter overrides. Both press-and-hold zoom buttons drive one shared pointer image s and one
 * shared press timestamp. A release under 100 ms takes a single zoom step, while a longer hold
 * relies on a delayed start that UP or CANCEL drops or stops. The next button reaches the
 * ShootController only when isBusy() is false. The update methods redraw the timer label, flash
 * text and shutter views from timerMode and the CaptureController.
 */
package com.draromex.education.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jiasheng.lofi.R;
import com.draromex.education.databinding.Kezi3Binding;

@SuppressLint("ClickableViewAccessibility")
public class Kezi3 extends CameraFrame {
    /**
     * Every handler and update method reads views from this binding, so it must be assigned before
     * any listener is set.
     */
    private Kezi3Binding binding;
    private ShootController shootController;

    public Kezi3(@NonNull Context context, @NonNull CaptureController controller, @NonNull ShootController shootController) {
        super(context, controller);

        // With attachToRoot true the inflated layout goes inside this frame; it runs first because
        // the listener lines below read binding fields.
        binding = Kezi3Binding.inflate(LayoutInflater.from(context), this, true);
        this.shootController = shootController;

        binding.l.setOnClickListener(this::onAlbumClick);
        binding.m.setOnClickListener(this::onSettingClick);
        binding.p.setOnClickListener(this::onSwitchClick);
        binding.n.setOnClickListener(this::onShutterClick);
        // Touch listeners rather than click listeners, so the handlers see DOWN, UP and CANCEL
        // separately and can tell a tap from a hold.
        binding.M.setOnTouchListener((v, event) -> onZoomInTouch(controller, v, event));
        binding.N.setOnTouchListener((v, event) -> onZoomOutTouch(controller, v, event));
        binding.e.setOnClickListener(this::onTimerClick);
        binding.g.setOnClickListener(this::onFlashClick);
        binding.h.setOnClickListener(this::onCameraClick);
        binding.k.setOnClickListener(this::onMenuClick);
        // The lambda captures the constructor argument, the same object that is stored in the
        // shootController field.
        binding.j.setOnClickListener(v -> onNextClick(shootController, v));

        // Runs last, once the binding and every listener are in place.
        setupViews();
    }

    private void onAlbumClick(View view) {
        openAlbum();
    }

    private void onSettingClick(View view) {
        openSettings();
    }

    private void onCameraClick(View view) {
        // Resolves to the no-argument overload because the signatures differ, so this is not
        // recursion.
        onCameraClick();
    }

    private void onMenuClick(View view) {
        togglePanel();
    }

    private void onNextClick(ShootController shootController, View view) {
        // A tap while isBusy() is true is dropped without calling next().
        if (isBusy()) return;
        shootController.next();
    }

    private void onSwitchClick(View view) {
        onSwitchClick();
    }

    private void onShutterClick(View view) {
        onShutterClick();
    }

    private static void startZoomIn(CaptureController controller) {
        controller.startZoomIn();
    }

    /**
     * Press-and-hold zoom. DOWN schedules the continuous zoom through scheduleDelayedAction. UP or CANCEL drops
     * that pending start and stops a zoom already running.
     */
    private boolean onZoomInTouch(CaptureController controller, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                binding.s.setImageResource(R.mipmap.kezi3_zoom_pointer_t);
                // The zoom-out handler writes this same field, and UP compares against it to
                // choose between a step and a stop.
                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> {
                    startZoomIn(controller);
                });
                // Returning true consumes DOWN, so this view keeps receiving the UP or CANCEL that
                // ends the gesture.
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.s.setImageResource(R.mipmap.kezi3_zoom_pointer_normal);
                cancelDelayedAction();
                // A stop is sent only when the zooming flag is set, so a hold cancelled before the
                // delayed start fires only drops the pending start.
                if (zooming) {
                    zooming = false;
                    controller.stopZoomIn();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.s.setImageResource(R.mipmap.kezi3_zoom_pointer_normal);
                cancelDelayedAction();
                // A short tap zooms one step; a longer hold ends the continuous zoom.
                if (System.currentTimeMillis() - touchStartTime < 100) {
                    // Exactly 100 ms fails the test and takes the else branch instead.
                    controller.zoomInStep();
                } else {
                    if (zooming) {
                        zooming = false;
                        controller.stopZoomIn();
                    }
                }
                return true;
            // MOVE and any other action return false and leave the zoom state unchanged.
            default:
                return false;
        }
    }

    private static void startZoomOut(CaptureController controller) {
        controller.startZoomOut();
    }

    /**
     * Same flow as onZoomInTouch, but DOWN shows the _w pointer image and the controller's
     * zoom-out calls are used.
     */
    private boolean onZoomOutTouch(CaptureController controller, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                binding.s.setImageResource(R.mipmap.kezi3_zoom_pointer_w);
                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> {
                    startZoomOut(controller);
                });
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.s.setImageResource(R.mipmap.kezi3_zoom_pointer_normal);
                cancelDelayedAction();
                if (zooming) {
                    zooming = false;
                    controller.stopZoomOut();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.s.setImageResource(R.mipmap.kezi3_zoom_pointer_normal);
                cancelDelayedAction();
                // Same 100 ms threshold. Releasing 60 ms after DOWN gives one zoomOutStep.
                // Releasing after 400 ms only stops a zoom that was already started.
                if (System.currentTimeMillis() - touchStartTime < 100) {
                    controller.zoomOutStep();
                } else {
                    if (zooming) {
                        zooming = false;
                        controller.stopZoomOut();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void onTimerClick(View view) {
        cycleTimerMode();
    }

    private void onFlashClick(View view) {
        onFlashClick();
    }

    /**
     * Nothing in this layout changes here.
     */
    @Override
    protected void updateCameraViews() {

    }

    @Override
    protected void updateTimerViews() {
        // Mode 0 hides both f and B; any other value shows them with the mode number, so timerMode
        // 3 shows "3".
        if (timerMode == 0) {
            binding.f.setVisibility(View.GONE);
            binding.B.setVisibility(View.GONE);
        } else {
            binding.f.setVisibility(View.VISIBLE);
            binding.B.setVisibility(View.VISIBLE);
            binding.B.setText("" + timerMode);
        }
    }

    @Override
    protected void updateFlashViews() {
        // 0 shows AUTO, 1 shows On, and every other value, such as 2, falls through to Off.
        switch (controller.getFlashMode()) {
            case 0:
                binding.C.setText("AUTO");
                break;
            case 1:
                binding.C.setText("On");
                break;
            default:
                binding.C.setText("Off");
                break;
        }
    }

    @Override
    public View getCaptureView() {
        return binding.x;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected void setCountdownText(int seconds) {
        // Writes to the same label B that updateTimerViews fills, so the countdown replaces the
        // mode number shown there.
        binding.B.setText("" + seconds);
    }

    @Override
    public void updateShutterViews() {
        // Photo mode shows i and hides q with INVISIBLE, which keeps its layout space, and sets
        // the photo shutter image; video mode does the reverse.
        if (controller.isPhotoMode()) {
            binding.i.setVisibility(View.VISIBLE);
            binding.q.setVisibility(View.INVISIBLE);
            binding.n.setImageResource(R.mipmap.kezi1_start_image);
        } else {
            binding.i.setVisibility(View.INVISIBLE);
            binding.q.setVisibility(View.VISIBLE);
            binding.n.setImageResource(R.mipmap.kezi1_start_video);
        }
    }

    /**
     * Each getter hands the superclass one fixed view from this layout's binding.
     */
    @Override
    protected ViewGroup getTipContainer() {
        return binding.v;
    }

    @Override
    protected TextView getElapsedText() {
        return binding.H;
    }

    @Override
    protected ViewGroup getAdjustPanel() {
        return binding.t;
    }

    @Override
    public View getBottomBar() {
        return binding.w;
    }

    @Override
    protected RecyclerView getMenuList() {
        return binding.y;
    }
}
