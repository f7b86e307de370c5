/*
 * Builds a camera screen variant that inflates Kezi4Binding into this CameraFrame, routes its
 * buttons to frame actions and returns its views to the superclass through getter overrides. Two
 * mode buttons call selectMode, and updateShutterViews marks k or r as checked according to
 * controller.isPhotoMode(). While a zoom button is held, indicator s is rotated by 30 or -30
 * degrees. Both zoom buttons share one press timestamp: a release under 100 ms steps once, and a
 * longer hold stops a zoom that the delayed start began. Next and skip reach the CaptureListener
 * only when isBusy() is false.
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
import com.draromex.education.databinding.Kezi4Binding;

@SuppressLint("ClickableViewAccessibility")
public class Kezi4 extends CameraFrame {
    /**
     * Assigned right after inflation; every handler and update method reads its views from it.
     */
    private Kezi4Binding binding;
    private CaptureListener captureListener;

    public Kezi4(@NonNull Context context, @NonNull CaptureController controller, @NonNull CaptureListener captureListener) {
        super(context, controller);

        // Inflation has to come before the listener lines because they read binding fields, and
        // attachToRoot true places the layout inside this frame.
        binding = Kezi4Binding.inflate(LayoutInflater.from(context), this, true);
        this.captureListener = captureListener;

        binding.n.setOnClickListener(this::onAlbumClick);
        binding.o.setOnClickListener(this::onSettingClick);
        // Each mode button picks its own mode (selectMode).
        binding.k.setOnClickListener(this::onImageModeClick);
        binding.r.setOnClickListener(this::onVideoModeClick);
        binding.p.setOnClickListener(this::onShutterClick);
        // Touch rather than click listeners, so that DOWN, UP and CANCEL can be told apart for tap
        // versus hold.
        binding.I.setOnTouchListener((v, event) -> onZoomInTouch(controller, v, event));
        binding.J.setOnTouchListener((v, event) -> onZoomOutTouch(controller, v, event));
        binding.f.setOnClickListener(this::onTimerClick);
        binding.h.setOnClickListener(this::onFlashClick);
        binding.i.setOnClickListener(this::onCameraClick);
        binding.l.setOnClickListener(this::onMenuClick);
        binding.j.setOnClickListener(v -> onNextClick(captureListener, v));
        // Both next and skip capture the constructor's listener and pass through an isBusy()
        // guard.
        binding.m.setOnClickListener(v -> onSkipClick(captureListener, v));

        // Called last, once the binding and all listeners exist.
        setupViews();
    }


    private void onAlbumClick(View view) {
        openAlbum();
    }


    private void onSettingClick(View view) {
        openSettings();
    }


    private void onFlashClick(View view) {
        // Resolves to the no-argument overload, so this is not recursion.
        onFlashClick();
    }

    private void onCameraClick(View view) {
        onCameraClick();
    }

    private void onMenuClick(View view) {
        togglePanel();
    }

    private void onNextClick(CaptureListener captureListener, View view) {
        // A tap while busy does nothing.
        if (isBusy()) return;
        captureListener.next();
    }

    private void onSkipClick(CaptureListener captureListener, View view) {
        // Uses the same busy guard as next, so skip is also ignored while isBusy() is true.
        if (isBusy()) return;
        captureListener.skip();
    }

    private void onImageModeClick(View view) {
        // The image button passes true and the video button passes false; updateShutterViews
        // highlights k when isPhotoMode() is true.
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

    @SuppressLint("ClickableViewAccessibility")
    private boolean onZoomInTouch(CaptureController controller, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Indicator s stays rotated 30 degrees while the button is held; UP and CANCEL set
                // it back to 0.
                binding.s.setRotation(30);
                // A single timestamp field serves both zoom buttons.
                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> {
                    startZoomIn(controller);
                });
                // Consuming DOWN keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.s.setRotation(0);
                cancelDelayedAction();
                // A stop is sent only if the zooming flag is set; a cancel that comes before the
                // delayed start fires only drops the pending start.
                if (zooming) {
                    zooming = false;
                    controller.stopZoomIn();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.s.setRotation(0);
                cancelDelayedAction();
                // A short tap zooms one step; a longer hold ends the continuous zoom.
                if (System.currentTimeMillis() - touchStartTime < 100) {
                    // Exactly 100 ms is not under the threshold and takes the else path.
                    controller.zoomInStep();
                } else {
                    if (zooming) {
                        zooming = false;
                        controller.stopZoomIn();
                    }
                }
                return true;
            default:
                // Other actions, such as MOVE, are not consumed and change nothing.
                return false;
        }
    }

    private static void startZoomOut(CaptureController controller) {
        controller.startZoomOut();
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onZoomOutTouch(CaptureController controller, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The opposite rotation, -30 degrees, marks a zoom-out hold.
                binding.s.setRotation(-30);
                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> {
                    startZoomOut(controller);
                });
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.s.setRotation(0);
                cancelDelayedAction();
                if (zooming) {
                    zooming = false;
                    controller.stopZoomOut();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.s.setRotation(0);
                cancelDelayedAction();
                // Example: releasing 60 ms after DOWN takes one zoomOutStep. Releasing after 400
                // ms only stops a zoom that is already running.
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

    /**
     * This layout has nothing to update here.
     */
    @Override
    protected void updateCameraViews() {

    }

    @Override
    protected void updateTimerViews() {
        // Mode 0 hides g and B; otherwise both are shown and B holds the mode value, so timerMode
        // 5 shows "5".
        if (timerMode == 0) {
            binding.g.setVisibility(View.GONE);
            binding.B.setVisibility(View.GONE);
        } else {
            binding.g.setVisibility(View.VISIBLE);
            binding.B.setVisibility(View.VISIBLE);
            binding.B.setText("" + timerMode);
        }
    }

    @Override
    protected void updateFlashViews() {
        // 0 maps to AUTO, 1 to On, and any other value, such as 2 or -1, to Off.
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
        // Shares label B with updateTimerViews, so the countdown overwrites the mode number.
        binding.B.setText("" + seconds);
    }

    @Override
    public void updateShutterViews() {
        // Exactly one of k and r gets the kezi4_checked background; the other's background is
        // cleared with null, and the icons swap between checked and normal.
        if (controller.isPhotoMode()) {
            binding.k.setImageResource(R.mipmap.kezi2_image_checked);
            binding.k.setBackgroundResource(R.mipmap.kezi4_checked);
            binding.r.setImageResource(R.mipmap.kezi2_video_normal);
            binding.r.setBackgroundDrawable(null);
        } else {
            binding.k.setImageResource(R.mipmap.kezi2_image_normal);
            binding.k.setBackgroundDrawable(null);
            binding.r.setImageResource(R.mipmap.kezi2_video_checked);
            binding.r.setBackgroundResource(R.mipmap.kezi4_checked);
        }
    }

    /**
     * Each override returns one fixed view from this layout for the superclass to use.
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
