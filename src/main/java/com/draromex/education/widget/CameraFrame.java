/*
 * Provides the shared behaviour of a camera screen. It turns button and touch input into
 * CaptureController calls and keeps the UI state those calls need. Subclasses inflate their own
 * layout and expose its views through the abstract getters. They must call setupViews once those
 * views exist, because the menu adapter and the back button are attached there. Most actions begin
 * with isBusy, which vibrates when enabled and blocks the action while a timer countdown runs. The
 * countdown, the elapsed-time counter and the hold delay are RxJava timers observed on the main
 * thread; release disposes all of them and drops pending Handler callbacks.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jiasheng.lofi.R;

import config.AdjustItem;
import prefs.AppPrefs;
import format.TimeFormatter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class CameraFrame extends LinearLayoutCompat {

    /**
     * Pixel width given to each menu row: one fifth of the menu list width, measured in
     * togglePanel. It stays 0 until togglePanel first runs.
     */
    private int itemWidth;
    private BaseQuickAdapter<AdjustItem, BaseViewHolder> menuAdapter;

    /**
     * Flipped by togglePanel; subclasses read it afterwards to choose the menu button icon.
     */
    protected boolean panelOpen;
    protected CaptureController controller;

    public CameraFrame(@NonNull Context context, @NonNull CaptureController controller) {
        super(context);

        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        this.context = context;
        this.controller = controller;
        // Countdown length in seconds, read from preferences; 0 means the shutter captures at
        // once.
        this.timerMode = AppPrefs.getTimerSeconds();
        this.handler = new Handler();
        // Binds controller.getAdjustItems() to menu rows and forces each row to itemWidth, so five
        // rows fill the list width.
        this.menuAdapter = new BaseQuickAdapter<AdjustItem, BaseViewHolder>(R.layout.kezi1_item_menu, controller.getAdjustItems()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AdjustItem item) {
                ConstraintLayout layoutItem = holder.getView(R.id.layout_item);
                layoutItem.getLayoutParams().width = itemWidth;
                layoutItem.requestLayout();

                holder.setText(R.id.tv_kezi_title, item.title);
                holder.setImageResource(R.id.iv_kezi_image, item.imageRes);
            }

            // Number of menu entries shown: 5, or 6 when the reset entry is visible
            @Override
            protected int getDefItemCount() {
                // The count comes from menuSpan rather than from the list size, so the list must
                // hold a sixth item for the reset entry at position 5.
                return menuSpan;
            }
        };

        menuAdapter.setOnItemClickListener((adapter, view, position) ->
                onMenuItemClick(controller, adapter, view, position));
    }

    @FunctionalInterface
    protected interface DelayedAction {
        void run();
    }

    private Handler handler;
    private Animation tipAnimation;
    private Vibrator vibrator;
    private Disposable holdTimer;

    /**
     * Set on touch down by subclasses and compared on touch up; under 100 ms counts as a tap.
     */
    protected long touchStartTime;
    /**
     * Becomes true only once the held action has fired, so touch-up handlers know a continuous
     * action must be stopped.
     */
    protected boolean zooming;
    protected int timerMode;
    private int countdownLeft;
    private Disposable countdownTimer;
    /**
     * Value shown on the next elapsed tick; it rises by 1000 after each display.
     */
    private long elapsedMillis;
    private Disposable elapsedTimer;

    protected Context context;

    /**
     * Kept in step with the adjust items by the seek bar listener, and set back to 5 by the reset
     * entry.
     */
    private int menuSpan = 5;

    /**
     * Called after the timer mode changes and 500 ms after a countdown ends, so subclasses restore
     * the countdown text here.
     */
    protected abstract void updateTimerViews();

    protected abstract void updateFlashViews();

    protected abstract void updateCameraViews();

    /**
     * Receives the remaining seconds on each countdown tick, ending with 0.
     */
    protected abstract void setCountdownText(int count);

    public abstract View getCaptureView();

    public abstract void updateShutterViews();

    protected abstract ViewGroup getTipContainer();

    protected abstract TextView getElapsedText();

    @Override
    public View getRootView() {
        return this;
    }

    protected abstract ViewGroup getAdjustPanel();

    public abstract View getBottomBar();

    protected abstract RecyclerView getMenuList();

    /**
     * Positions 0 to 4 open the adjust panel for that item. Any higher position is the reset entry
     * and restores all five defaults.
     */
    private void onMenuItemClick(CaptureController controller, BaseQuickAdapter adapter, View view, int position) {
        if (position < 5) {
            final AdjustItem item = menuAdapter.getItem(position);

            ImageView ivIcon = getAdjustPanel().findViewById(R.id.iv_kezi_adjust_icon);
            TextView tvTitle = getAdjustPanel().findViewById(R.id.tv_kezi_adjust_title);
            SeekBar sbValues = getAdjustPanel().findViewById(R.id.sb_kezi_adjust_value);

            ivIcon.setImageResource(item.iconRes);
            tvTitle.setText(item.title);
            // The listener is replaced on every open, so it writes to the item and position just
            // chosen.
            sbValues.setProgress(item.value);
            sbValues.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The value is stored and applied only when the drag ends, not on each
                    // progress change, so the controller sees one update per drag.
                    item.value = seekBar.getProgress();
                    controller.applyAdjustItem(position);

                    List<AdjustItem> list = controller.getAdjustItems();

                    // Only the first five items are checked; if any one is off its default, the
                    // reset entry becomes visible.
                    boolean anyNonDefaultParams = false;
                    for (int i = 0; i < 5; i++) {
                        if (!list.get(i).isDefault()) {
                            anyNonDefaultParams = true;
                            break;
                        }
                    }

                    // Example: moving a slider off its default while the span is 5 sets it to 6
                    // and redraws, which shows reset; moving every item back sets it to 5 again.
                    // The span checks skip redraws when nothing changes.
                    if (anyNonDefaultParams && menuSpan == 5) {
                        menuSpan = 6;
                        menuAdapter.notifyDataSetChanged();
                    } else if (!anyNonDefaultParams && menuSpan == 6) {
                        menuSpan = 5;
                        menuAdapter.notifyDataSetChanged();
                    }
                }
            });

            getAdjustPanel().setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the list's layout space.
            getMenuList().setVisibility(INVISIBLE);
        } else {
            // Each of the five items is reset and applied in turn, so the controller gets five
            // apply calls.
            List<AdjustItem> list = controller.getAdjustItems();
            for (int i = 0; i < 5; i++) {
                list.get(i).value = list.get(i).defaultValue;
                controller.applyAdjustItem(i);
            }

            menuSpan = 5;
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Like the other guarded actions below, this returns early while a countdown runs, after the
     * busy check's vibration.
     */
    protected void onFlashClick() {
        if (isBusy()) {
            return;
        }

        controller.switchFlash();
    }

    protected void onCameraClick() {
        if (isBusy()) {
            return;
        }

        controller.switchCamera();
    }

    protected void onSwitchClick() {
        if (isBusy()) {
            return;
        }

        controller.switchMode();
    }

    /** Switches only when the other mode is on, so a mode button keeps its own mode. */
    protected void selectMode(boolean photoMode) {
        if (controller.isPhotoMode() != photoMode) onSwitchClick();
    }

    /**
     * Shows the value before adding a second. With the zero-delay interval, ticks at 0 s, 1 s and
     * 2 s display 0, 1000 and 2000 ms. The tick argument is ignored.
     */
    private void updateElapsedText(Long tick) throws Exception {
        getElapsedText().setText(TimeFormatter.formatDuration(elapsedMillis));
        elapsedMillis += 1000;
    }

    /**
     * Marks zooming before running the action, so a later touch up or cancel stops it.
     */
    private void runDelayedAction(DelayedAction action, Long tick) throws Exception {
        zooming = true;
        action.run();
    }

    private void startCapture() {
        if (controller.isPhotoMode()) {
            controller.capturePhoto();
        } else {
            controller.startRecording();
        }
    }

    private void refreshAfterCountdown() {
        updateTimerViews();
    }

    /**
     * countdownLeft is set first, and the first tick comes after one second. Example: timerMode 3
     * shows 2, 1 and 0 at 1, 2 and 3 seconds, then captures.
     */
    private void startCountdown() {
        countdownLeft = timerMode;
        cancelCountdown();
        countdownTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    private void onCountdownTick(Long tick) throws Exception {
        countdownLeft--;
        setCountdownText(countdownLeft);

        if (countdownLeft <= 0) {
            // Disposing the timer first ends the busy state before capture starts.
            cancelCountdown();
            startCapture();

            // After 500 ms, updateTimerViews replaces the 0 with the configured seconds; release
            // removes this callback if it is still pending.
            handler.postDelayed(this::refreshAfterCountdown, 500);
        }
    }

    protected void togglePanel() {
        if (isBusy()) {
            return;
        }

        // Uses the list's measured width at the moment of the click, then redraws so the rows take
        // the new width.
        itemWidth = getMenuList().getWidth() / 5;
        menuAdapter.notifyDataSetChanged();

        // The assignment flips panelOpen and the test reads the new value. Closing also hides the
        // adjust panel.
        if (panelOpen ^= true) {
            getMenuList().setVisibility(VISIBLE);
        } else {
            getMenuList().setVisibility(INVISIBLE);
            getAdjustPanel().setVisibility(GONE);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        cancelDelayedAction();
        cancelTipAnimation();
        cancelCountdown();
        stopElapsedTimer();
    }

    /**
     * A new tip cancels the running one. The container fades from opaque to transparent over 700
     * ms; it is shown at the start and made invisible at the end. value may be null, as
     * toggleCamera passes.
     */
    private void showTip(int resId, String value) {
        cancelTipAnimation();

        final ViewGroup container = getTipContainer();
        final ImageView imageView = container.findViewById(R.id.iv_kezi_tip);
        final TextView textView = container.findViewById(R.id.tv_kezi_tip);

        imageView.setImageResource(resId);
        textView.setText(value);

        tipAnimation = new AlphaAnimation(1, 0);
        tipAnimation.setDuration(700);
        tipAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                container.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        container.startAnimation(tipAnimation);
    }

    protected void openAlbum() {
        if (isBusy()) {
            return;
        }

        controller.openAlbum();
    }

    /**
     * Flash mode 0 is shown as AUTO, 1 as ON and any other value as OFF; then the subclass
     * refreshes its flash views.
     */
    public final void toggleFlash() {
        int flashMode = controller.getFlashMode();
        if (flashMode == 0) {
            showTip(R.mipmap.kezi1_flash_checked, "AUTO");
        } else if (flashMode == 1) {
            showTip(R.mipmap.kezi1_flash_checked, "ON");
        } else {
            showTip(R.mipmap.kezi1_flash_normal, "OFF");
        }

        updateFlashViews();
    }

    public final void toggleCamera() {
        if (controller.isFrontCamera()) {
            showTip(R.mipmap.kezi1_front_checked, null);
        } else {
            showTip(R.mipmap.kezi1_front_normal, null);
        }

        updateCameraViews();
    }

    /**
     * Stops any earlier counter, then starts a zero-delay interval so 0 appears at once.
     */
    public void startElapsedTimer() {
        stopElapsedTimer();

        elapsedMillis = 0;
        elapsedTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateElapsedText);
    }

    public void stopElapsedTimer() {
        if (elapsedTimer != null && !elapsedTimer.isDisposed()) {
            elapsedTimer.dispose();
        }
        elapsedTimer = null;
        getElapsedText().setText("");
    }

    /**
     * Runs the action on the main thread 700 ms after the call, unless cancelDelayedAction runs
     * first. Nothing is scheduled while a countdown runs, and a new call replaces a pending one.
     */
    protected void scheduleDelayedAction(DelayedAction action) {
        if (isBusy()) {
            return;
        }

        cancelDelayedAction();
        holdTimer = Observable.timer(700, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timer -> runDelayedAction(action, timer));
    }

    protected void cancelDelayedAction() {
        if (holdTimer != null && !holdTimer.isDisposed()) {
            holdTimer.dispose();
        }
        holdTimer = null;
    }

    /**
     * Cycles 0, 3, 5, 10 and back to 0 seconds; any other stored value also returns to 0. The new
     * value is saved, and a tip shows it unless it is 0.
     */
    protected void cycleTimerMode() {
        if (isBusy()) {
            return;
        }

        if (timerMode == 0) {
            timerMode = 3;
        } else if (timerMode == 3) {
            timerMode = 5;
        } else if (timerMode == 5) {
            timerMode = 10;
        } else {
            timerMode = 0;
        }

        AppPrefs.setTimerSeconds(timerMode);

        if (timerMode != 0)
            showTip(R.mipmap.kezi1_daoshu_normal, timerMode + "");

        updateTimerViews();
    }

    private void cancelCountdown() {
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
        countdownTimer = null;
    }

    private void cancelTipAnimation() {
        if (tipAnimation != null && tipAnimation.hasStarted()) {
            tipAnimation.cancel();
        }
        tipAnimation = null;
    }

    /**
     * Must run after the subclass's views exist, since each getter here reads them. The four
     * update calls paint the initial state.
     */
    protected void setupViews() {
        updateShutterViews();
        updateTimerViews();
        updateFlashViews();
        updateCameraViews();

        getMenuList().setAdapter(menuAdapter);
        getMenuList().setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));

        // Back closes the adjust panel and shows the menu list again, leaving panelOpen unchanged.
        getAdjustPanel().findViewById(R.id.layout_kezi_adjust_back).setOnClickListener((view) -> {
            getAdjustPanel().setVisibility(GONE);
            getMenuList().setVisibility(VISIBLE);
        });
    }

    /**
     * Vibrates if enabled and reports whether a countdown is running.
     */
    protected boolean isBusy() {
        if (AppPrefs.isVibrationEnabled()) {
            vibrator.vibrate(50);
        }

        // Only a live countdown counts as busy; recording or a pending hold timer does not.
        return countdownTimer != null && !countdownTimer.isDisposed();
    }

    protected void onShutterClick() {
        // Stopping a recording skips the busy check, so it neither vibrates nor waits. Otherwise,
        // a positive timerMode routes the capture through the countdown.
        if (controller.isRecording()) {
            controller.stopRecording();
        } else {
            if (isBusy()) {
                return;
            }

            if (timerMode > 0) {
                startCountdown();
            } else {
                startCapture();
            }
        }
    }

    protected void openSettings() {
        if (isBusy()) {
            return;
        }
        controller.openSettings();
    }
}
