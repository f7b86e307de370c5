/*
 * Concrete camera screen that inflates its own layout into the frame, routes each button to the
 * matching base action, and redraws its icons and labels from controller state when the base class
 * asks. The two zoom areas share one touch scheme. Touch down schedules a continuous zoom that
 * starts after 700 ms; a release within 100 ms makes a single step instead; a release or cancel
 * after the hold has fired stops the continuous zoom. The timer, flash, camera and shutter views
 * are repainted by the overrides of the base's abstract update methods.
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
import com.draromex.education.databinding.Kezi1Binding;

/**
 * The zoom touch listeners consume events without calling performClick, which this lint check
 * would flag.
 */
@SuppressLint("ClickableViewAccessibility")
public class Kezi1 extends CameraFrame {

    private Kezi1Binding binding;

    public Kezi1(@NonNull Context context, @NonNull CaptureController controller) {
        super(context, controller);

        // Attaches the inflated layout to this frame. The base constructor ran before binding
        // existed, so no view getter can be used until this point.
        binding = Kezi1Binding.inflate(LayoutInflater.from(context), this, true);
        // OnClickListener passes a View, so these method references resolve to the private
        // one-argument overloads. Each forwards to a base action.
        binding.takePhotoButton.setOnClickListener(this::onAlbumClick);
        binding.settingButton.setOnClickListener(this::onSettingClick);
        binding.switchButton.setOnClickListener(this::onSwitchClick);

        binding.shutterButton.setOnClickListener(this::onShutterClick);
        // The lambdas capture the constructor's controller for the zoom calls.
        binding.zoomInArea.setOnTouchListener((view, event) -> onZoomInTouch(controller, view, event));
        binding.zoomOutArea.setOnTouchListener((view, event) -> onZoomOutTouch(controller, view, event));

        binding.timerButton.setOnClickListener(this::onTimerClick);
        binding.flashButton.setOnClickListener(this::onFlashClick);
        binding.cameraButton.setOnClickListener(this::onCameraClick);
        binding.menuButton.setOnClickListener(this::onMenuClick);

        // Called last, after binding is set, because setupViews reaches the views through the
        // getters.
        setupViews();
    }

    private void onAlbumClick(View view) {
        openAlbum();
    }

    private void onSettingClick(View view) {
        openSettings();
    }

    private void onCameraClick(View view) {
        onCameraClick();
    }

    /**
     * The icon follows panelOpen after the toggle; if togglePanel returned early during a
     * countdown, the icon stays as it was.
     */
    private void onMenuClick(View view) {
        togglePanel();

        if (panelOpen) {
            binding.menuButton.setImageResource(R.mipmap.kezi1_menu_checked);
        } else {
            binding.menuButton.setImageResource(R.mipmap.kezi1_menu_normal);
        }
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
     * Example: a down at 0 ms and an up at 80 ms make one zoomInStep. Holding until 1500 ms starts
     * the zoom at 700 ms and stops it on the up. An up between 100 and 700 ms only cancels the
     * pending timer.
     */
    private boolean onZoomInTouch(CaptureController controller, View view, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                binding.zoomIcon.setImageResource(R.mipmap.kezi1_zoom_t_pressed);

                // touchStartTime is a base field shared with the zoom-out area.
                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> startZoomIn(controller));
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.zoomIcon.setImageResource(R.mipmap.kezi1_zoom_normal);

                cancelDelayedAction();
                // A cancel never steps; it only stops a zoom that had already started.
                if (zooming) {
                    zooming = false;
                    controller.stopZoomIn();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.zoomIcon.setImageResource(R.mipmap.kezi1_zoom_normal);

                cancelDelayedAction();
                if (System.currentTimeMillis() - touchStartTime < 100) {
                    controller.zoomInStep();
                } else if (zooming) {
                    zooming = false;
                    controller.stopZoomIn();
                }
                return true;
            default:
                break;
        }

        // Other actions, such as moves, are not consumed.
        return false;
    }

    private static void startZoomOut(CaptureController controller) {
        controller.startZoomOut();
    }

    /**
     * Same scheme as onZoomInTouch, with the zoom-out controller calls and icon.
     */
    private boolean onZoomOutTouch(CaptureController controller, View view, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                binding.zoomIcon.setImageResource(R.mipmap.kezi1_zoom_w_pressed);

                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> startZoomOut(controller));
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.zoomIcon.setImageResource(R.mipmap.kezi1_zoom_normal);

                cancelDelayedAction();
                if (zooming) {
                    zooming = false;
                    controller.stopZoomOut();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.zoomIcon.setImageResource(R.mipmap.kezi1_zoom_normal);

                cancelDelayedAction();
                if (System.currentTimeMillis() - touchStartTime < 100) {
                    controller.zoomOutStep();
                } else if (zooming) {
                    zooming = false;
                    controller.stopZoomOut();
                }
                return true;
            default:
                break;
        }

        return false;
    }

    private void onTimerClick(View view) {
        cycleTimerMode();
    }

    private void onFlashClick(View view) {
        onFlashClick();
    }

    @Override
    protected void updateTimerViews() {
        // With a timer set, the countdown text shows the configured seconds; this is also what
        // replaces the final 0 after a countdown.
        if (timerMode == 0) {
            binding.timerLayout.setVisibility(GONE);
            binding.countdownText.setVisibility(GONE);
        } else {
            binding.timerLayout.setVisibility(VISIBLE);
            binding.countdownText.setVisibility(VISIBLE);
            binding.countdownText.setText(timerMode + "");
        }

        binding.timerButton.setImageResource(timerMode != 0 ?
                R.mipmap.kezi1_daoshu_checked :
                R.mipmap.kezi1_daoshu_normal);
    }

    @Override
    protected void updateFlashViews() {
        // Modes 0 and 1 use the checked icon, labelled AUTO and On; any other mode shows Off with
        // the normal icon.
        int flashMode = controller.getFlashMode();

        if (flashMode == 0) {
            binding.flashText.setText("AUTO");
            binding.flashButton.setImageResource(R.mipmap.kezi1_flash_checked);
        } else if (flashMode == 1) {
            binding.flashText.setText("On");
            binding.flashButton.setImageResource(R.mipmap.kezi1_flash_checked);
        } else {
            binding.flashText.setText("Off");
            binding.flashButton.setImageResource(R.mipmap.kezi1_flash_normal);
        }
    }

    @Override
    protected void updateCameraViews() {
        binding.cameraButton.setImageResource(
                controller.isFrontCamera() ?
                        R.mipmap.kezi1_front_checked :
                        R.mipmap.kezi1_front_normal
        );
    }

    @Override
    public View getCaptureView() {
        return binding.captureView;
    }

    @Override
    public void release() {
        // Adds nothing to the base release, which stops every timer.
        super.release();
    }

    @Override
    protected void setCountdownText(int count) {
        binding.countdownText.setText(count + "");
    }

    @Override
    public void updateShutterViews() {
        // Shows the indicator for the active mode and the shutter image for photo or video.
        if (controller.isPhotoMode()) {
            binding.photoIndicator.setVisibility(VISIBLE);
            binding.videoIndicator.setVisibility(INVISIBLE);
            binding.shutterButton.setImageResource(R.mipmap.kezi1_start_image);
        } else {
            binding.photoIndicator.setVisibility(INVISIBLE);
            binding.videoIndicator.setVisibility(VISIBLE);
            binding.shutterButton.setImageResource(R.mipmap.kezi1_start_video);
        }
    }

    @Override
    protected ViewGroup getTipContainer() {
        return binding.tipLayout;
    }

    @Override
    protected TextView getElapsedText() {
        return binding.elapsedText;
    }

    @Override
    protected ViewGroup getAdjustPanel() {
        return binding.adjustLayout;
    }

    @Override
    public View getBottomBar() {
        return binding.bottomBar;
    }

    @Override
    protected RecyclerView getMenuList() {
        return binding.menuList;
    }
}
