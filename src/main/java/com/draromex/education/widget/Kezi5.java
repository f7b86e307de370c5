/*
 * Builds a camera screen variant that inflates Kezi5Binding into this CameraFrame, routes its
 * buttons to frame actions and returns its views to the superclass through getter overrides. Next,
 * previous and delete go to the EditController only when isBusy() is false. Zoom buttons s and t
 * swap their own pressed and normal drawables while held. A release under 100 ms takes one zoom
 * step, and a longer hold stops a zoom that the delayed start began. Timer, flash and mode views
 * are redrawn from timerMode and the CaptureController, and the checked background goes to the
 * mode button that matches isPhotoMode().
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
import com.draromex.education.databinding.Kezi5Binding;

@SuppressLint("ClickableViewAccessibility")
public class Kezi5 extends CameraFrame {
    private Kezi5Binding binding;
    /**
     * Holds the same object that the next, previous and delete lambdas capture from the
     * constructor.
     */
    private EditController editController;

    public Kezi5(@NonNull Context context, @NonNull CaptureController controller, @NonNull EditController editController) {
        super(context, controller);

        // Inflation comes first because every listener line below reads binding fields;
        // attachToRoot true nests the layout in this frame.
        binding = Kezi5Binding.inflate(LayoutInflater.from(context), this, true);
        this.editController = editController;

        binding.n.setOnClickListener(this::onAlbumClick);
        binding.o.setOnClickListener(this::onSettingClick);
        binding.k.setOnClickListener(this::onImageModeClick);
        binding.r.setOnClickListener(this::onVideoModeClick);
        binding.p.setOnClickListener(this::onShutterClick);
        // The zoom buttons use touch listeners so that a press, a release and a cancel each reach
        // the handler separately.
        binding.s.setOnTouchListener((v, event) -> onZoomInTouch(controller, v, event));
        binding.t.setOnTouchListener((v, event) -> onZoomOutTouch(controller, v, event));
        binding.e.setOnClickListener(this::onTimerClick);
        binding.h.setOnClickListener(this::onFlashClick);
        binding.i.setOnClickListener(this::onCameraClick);
        binding.l.setOnClickListener(this::onMenuClick);
        binding.j.setOnClickListener(v -> onNextClick(editController, v));
        binding.m.setOnClickListener(v -> onPreviousClick(editController, v));
        // Three edit actions share one pattern: each captures the constructor's controller and
        // checks isBusy() before acting.
        binding.g.setOnClickListener(v -> onDeleteClick(editController, v));

        // Called last, after the binding and all listeners are set.
        setupViews();
    }

    private void onTimerClick(View view) {
        cycleTimerMode();
    }

    private void onAlbumClick(View view) {
        openAlbum();
    }


    private void onSettingClick(View view) {
        openSettings();
    }


    private void onFlashClick(View view) {
        onFlashClick();
    }

    private void onCameraClick(View view) {
        // Resolves to the no-argument overload, not to itself.
        onCameraClick();
    }

    private void onMenuClick(View view) {
        togglePanel();
    }

    private void onNextClick(EditController editController, View view) {
        // Ignored while isBusy() is true, as are previous and delete.
        if (isBusy()) return;
        editController.next();
    }

    private void onPreviousClick(EditController editController, View view) {
        if (isBusy()) return;
        editController.previous();
    }

    private void onDeleteClick(EditController editController, View view) {
        if (isBusy()) return;
        // Reached only when not busy; this method adds no other check before delete().
        editController.delete();
    }

    private void onImageModeClick(View view) {
        // The image button passes true and the video button passes false; updateShutterViews then
        // marks k or r from isPhotoMode().
        selectMode(true);
    }

    private void onVideoModeClick(View view) {
        selectMode(false);
    }

    private void onShutterClick(View view) {
        onShutterClick();
    }

    private static void startZoomIn(CaptureController controller) {
        controller.startZoomIn();
    }

    /**
     * Press-and-hold zoom. DOWN shows the pressed drawable on binding.s and schedules the
     * continuous zoom through scheduleDelayedAction.
     */
    private boolean onZoomInTouch(CaptureController controller, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                binding.s.setImageResource(R.drawable.kezi5_btn_right_pressed);
                // Both zoom handlers write this one field, and it is read on UP to tell a tap from
                // a hold.
                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> {
                    startZoomIn(controller);
                });
                // Consuming DOWN keeps UP or CANCEL coming to this view.
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.s.setImageResource(R.drawable.kezi5_btn_right_normal);
                cancelDelayedAction();
                // A stop is sent only when the zooming flag is set; a cancel before the delayed
                // start fires only drops that start.
                if (zooming) {
                    zooming = false;
                    controller.stopZoomIn();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.s.setImageResource(R.drawable.kezi5_btn_right_normal);
                cancelDelayedAction();
                // A short tap zooms one step; a longer hold ends the continuous zoom.
                if (System.currentTimeMillis() - touchStartTime < 100) {
                    // A release at exactly 100 ms misses this branch and goes to the stop check.
                    controller.zoomInStep();
                } else {
                    if (zooming) {
                        zooming = false;
                        controller.stopZoomIn();
                    }
                }
                return true;
            default:
                // MOVE and other actions are not consumed and change no state.
                return false;
        }
    }

    private static void startZoomOut(CaptureController controller) {
        controller.startZoomOut();
    }

    private boolean onZoomOutTouch(CaptureController controller, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each zoom button changes its own drawable: t here, s in onZoomInTouch.
                binding.t.setImageResource(R.drawable.kezi5_btn_left_pressed);
                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> {
                    startZoomOut(controller);
                });
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.t.setImageResource(R.drawable.kezi5_btn_left_normal);
                cancelDelayedAction();
                if (zooming) {
                    zooming = false;
                    controller.stopZoomOut();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.t.setImageResource(R.drawable.kezi5_btn_left_normal);
                cancelDelayedAction();
                // Example: releasing 60 ms after DOWN gives one zoomOutStep. Releasing after 400
                // ms only stops a zoom that is already running. A cancel never steps.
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

    /**
     * This layout has nothing to update here.
     */
    @Override
    protected void updateCameraViews() {

    }

    @Override
    protected void updateTimerViews() {
        // Mode 0 hides f and H; any other value shows both, and H shows the mode number, so
        // timerMode 10 shows "10".
        if (timerMode == 0) {
            binding.f.setVisibility(View.GONE);
            binding.H.setVisibility(View.GONE);
        } else {
            binding.f.setVisibility(View.VISIBLE);
            binding.H.setVisibility(View.VISIBLE);
            binding.H.setText("" + timerMode);
        }
    }

    @Override
    protected void updateFlashViews() {
        // 0 gives AUTO, 1 gives On, and any other value, such as 2, gives Off, all written to I.
        switch (controller.getFlashMode()) {
            case 0:
                binding.I.setText("AUTO");
                break;
            case 1:
                binding.I.setText("On");
                break;
            default:
                binding.I.setText("Off");
                break;
        }
    }

    @Override
    public View getCaptureView() {
        return binding.A;
    }

    @Override
    public void release() {

        // Adds nothing before delegating to the superclass.
        super.release();
    }

    @Override
    protected void setCountdownText(int seconds) {
        // H is also the timer mode label, so each countdown value replaces the mode number.
        binding.H.setText("" + seconds);
    }

    @Override
    public void updateShutterViews() {
        // Only one of k and r carries the kezi5_checked background at a time; the other's
        // background is set to null, and the icons switch between checked and normal.
        if (controller.isPhotoMode()) {
            binding.k.setImageResource(R.mipmap.kezi2_image_checked);
            binding.k.setBackgroundResource(R.mipmap.kezi5_checked);
            binding.r.setImageResource(R.mipmap.kezi2_video_normal);
            binding.r.setBackgroundDrawable(null);
        } else {
            binding.k.setImageResource(R.mipmap.kezi2_image_normal);
            binding.k.setBackgroundDrawable(null);
            binding.r.setImageResource(R.mipmap.kezi2_video_checked);
            binding.r.setBackgroundResource(R.mipmap.kezi5_checked);
        }
    }

    /**
     * These getters fill the same roles as in the other layouts but use different binding ids: y,
     * K, w, z and B.
     */
    @Override
    protected ViewGroup getTipContainer() {
        return binding.y;
    }

    @Override
    protected TextView getElapsedText() {
        return binding.K;
    }

    @Override
    protected ViewGroup getAdjustPanel() {
        return binding.w;
    }

    @Override
    public View getBottomBar() {
        return binding.z;
    }

    @Override
    protected RecyclerView getMenuList() {
        return binding.B;
    }
}
