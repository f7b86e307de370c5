/*
 * Concrete camera screen with separate photo and video mode buttons, plus two capture buttons
 * handed to a CaptureListener. Its other buttons map to the base actions as in Kezi1. The zoom
 * areas follow the same touch scheme: a continuous zoom starts after a 700 ms hold, a release
 * within 100 ms makes one step, and a later release or cancel stops a started zoom. Flash state is
 * shown as text only, and the camera button is not redrawn, because updateCameraViews is empty.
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
import com.draromex.education.databinding.Kezi2Binding;

public class Kezi2 extends CameraFrame {

    private Kezi2Binding binding;
    private CaptureListener captureListener;

    /**
     * The annotation covers the zoom touch listeners, which consume events without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public Kezi2(@NonNull Context context,
                 @NonNull CaptureController controller,
                 @NonNull CaptureListener captureListener) {
        super(context, controller);

        // Inflation must come before any getter use; setupViews below depends on it.
        binding = Kezi2Binding.inflate(LayoutInflater.from(context), this, true);
        this.captureListener = captureListener;

        binding.takePhotoButton.setOnClickListener(this::onAlbumClick);
        binding.settingButton.setOnClickListener(this::onSettingClick);
        // Each mode button picks its own mode (selectMode).
        binding.imageModeButton.setOnClickListener(this::onImageModeClick);
        binding.videoModeButton.setOnClickListener(this::onVideoModeClick);

        binding.shutterButton.setOnClickListener(this::onShutterClick);
        // The lambdas pass the constructor's controller to the zoom handlers.
        binding.zoomInArea.setOnTouchListener((view, event) -> onZoomInTouch(controller, view, event));
        binding.zoomOutArea.setOnTouchListener((view, event) -> onZoomOutTouch(controller, view, event));

        binding.timerButton.setOnClickListener(this::onTimerClick);
        binding.flashButton.setOnClickListener(this::onFlashClick);
        binding.cameraButton.setOnClickListener(this::onCameraClick);
        binding.menuButton.setOnClickListener(this::onMenuClick);

        // Both capture buttons call the listener passed to the constructor, captured by the
        // lambdas.
        binding.captureButton.setOnClickListener(view -> onCaptureClick(captureListener, view));
        binding.captureVideoButton.setOnClickListener(view -> onVideoCaptureClick(captureListener, view));

        // Runs last, once binding holds the views the getters return.
        setupViews();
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
        onCameraClick();
    }

    /**
     * Only toggles the panel; the menu button icon is not changed here.
     */
    private void onMenuClick(View view) {
        togglePanel();
    }

    /**
     * Blocked during a countdown. Otherwise the listener captures at once, since this path ignores
     * timerMode.
     */
    private void onCaptureClick(CaptureListener captureListener, View view) {
        if (isBusy()) {
            return;
        }

        captureListener.capture();
    }

    /**
     * Same busy check as onCaptureClick, then the listener records video.
     */
    private void onVideoCaptureClick(CaptureListener captureListener, View view) {
        if (isBusy()) {
            return;
        }

        captureListener.captureVideo();
    }

    /**
     * Passing true selects photo mode. When photo mode is already on, neither the busy check nor
     * its vibration happens.
     */
    private void onImageModeClick(View view) {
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
     * Example: a down followed by an up 80 ms later makes one zoomInStep. Holding for 1500 ms
     * starts the zoom at 700 ms and stops it on the up. An up between 100 and 700 ms only cancels
     * the pending timer.
     */
    private boolean onZoomInTouch(CaptureController controller, View view, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                binding.zoomIcon.setImageResource(R.mipmap.kezi2_zoom_pressed);

                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> startZoomIn(controller));
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.zoomIcon.setImageResource(R.mipmap.kezi2_zoom_normal);

                cancelDelayedAction();
                if (zooming) {
                    zooming = false;
                    controller.stopZoomIn();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.zoomIcon.setImageResource(R.mipmap.kezi2_zoom_normal);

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

        return false;
    }

    private static void startZoomOut(CaptureController controller) {
        controller.startZoomOut();
    }

    /**
     * Mirrors onZoomInTouch with the zoom-out calls; both areas use the same pressed icon.
     */
    private boolean onZoomOutTouch(CaptureController controller, View view, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                binding.zoomIcon.setImageResource(R.mipmap.kezi2_zoom_pressed);

                touchStartTime = System.currentTimeMillis();
                scheduleDelayedAction(() -> startZoomOut(controller));
                return true;
            case MotionEvent.ACTION_CANCEL:
                binding.zoomIcon.setImageResource(R.mipmap.kezi2_zoom_normal);

                cancelDelayedAction();
                if (zooming) {
                    zooming = false;
                    controller.stopZoomOut();
                }
                return true;
            case MotionEvent.ACTION_UP:
                binding.zoomIcon.setImageResource(R.mipmap.kezi2_zoom_normal);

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

    @Override
    protected void updateTimerViews() {
        // The timer button icon is left unchanged; only the timer layout and the countdown text
        // follow timerMode.
        if (timerMode == 0) {
            binding.timerLayout.setVisibility(GONE);
            binding.countdownText.setVisibility(GONE);
        } else {
            binding.timerLayout.setVisibility(VISIBLE);
            binding.countdownText.setVisibility(VISIBLE);
            binding.countdownText.setText(timerMode + "");
        }
    }

    @Override
    protected void updateFlashViews() {
        // Mode 0 reads AUTO, 1 reads On, and any other value reads Off; the flash button icon is
        // not changed.
        int mode = controller.getFlashMode();
        if (mode == 0) {
            binding.flashText.setText("AUTO");
        } else if (mode == 1) {
            binding.flashText.setText("On");
        } else {
            binding.flashText.setText("Off");
        }
    }

    @Override
    public View getCaptureView() {
        return binding.captureView;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected void setCountdownText(int count) {
        binding.countdownText.setText(count + "");
    }

    @Override
    public void updateShutterViews() {
        // The active mode button gets the checked image and background; the other gets its normal
        // image and no background.
        if (controller.isPhotoMode()) {
            binding.imageModeButton.setImageResource(R.mipmap.kezi2_image_checked);
            binding.imageModeButton.setBackgroundResource(R.mipmap.kezi2_checked);
            binding.videoModeButton.setImageResource(R.mipmap.kezi2_video_normal);
            binding.videoModeButton.setBackgroundDrawable(null);
        } else {
            binding.imageModeButton.setImageResource(R.mipmap.kezi2_image_normal);
            binding.imageModeButton.setBackgroundDrawable(null);
            binding.videoModeButton.setImageResource(R.mipmap.kezi2_video_checked);
            binding.videoModeButton.setBackgroundResource(R.mipmap.kezi2_checked);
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

    /**
     * Empty, so the camera button keeps its layout image; toggleCamera still shows its tip.
     */
    @Override
    protected void updateCameraViews() {

    }

}
