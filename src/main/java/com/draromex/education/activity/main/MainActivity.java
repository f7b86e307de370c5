/*
 * Runs the camera screen: glView shows the preview, and one of five Kezi face views is laid over
 * it, picked by an index kept in AppPrefs. Each face calls back into this activity for flash,
 * lens, mode, zoom, photo and video capture, the album, and cycling styles. Whenever the face's
 * capture view changes layout, fitPreview moves glView onto it. Every capture writes a file under
 * the app's external files directory and stores its path as the last capture, which openAlbum and
 * delete read back. Both zoom repeaters share one main-looper handler, which onDestroy clears.
 */
package com.draromex.education.activity.main;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;

import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.other.ImageActivity;
import com.draromex.education.activity.other.VideoActivity;
import com.draromex.education.databinding.MainActivityBinding;
import com.draromex.education.dialog.SelectCameraDialog;
import com.draromex.education.widget.CameraFrame;
import com.draromex.education.widget.CaptureController;
import com.draromex.education.widget.CaptureListener;
import com.draromex.education.widget.EditController;
import com.draromex.education.widget.Kezi1;
import com.draromex.education.widget.Kezi2;
import com.draromex.education.widget.Kezi3;
import com.draromex.education.widget.Kezi4;
import com.draromex.education.widget.Kezi5;
import com.draromex.education.widget.ShootController;
import com.draromex.userlib.activity.VipActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.jiasheng.lofi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import config.AdjustItem;
import data.WatermarkRenderer;
import prefs.AppPrefs;
import user.UserSession;

/**
 * The camera screen: the GL preview fed by the camera, under the face of the chosen style.
 */
public class MainActivity extends BaseActivity implements CaptureController, CaptureListener, ShootController, EditController {
    /**
     * Must match the number of faces showFace can build (indices 0 to 4), so next and previous
     * wrap onto a real face.
     */
    private static final int STYLE_COUNT = 5;
    /**
     * A held zoom button adds this step once every ZOOM_REPEAT_MS, so 20 steps a second change the
     * ratio by 2.0 a second.
     */
    private static final float ZOOM_STEP = 0.1f;
    private static final long ZOOM_REPEAT_MS = 50;

    private MainActivityBinding binding;
    private final Camera camera = new Camera();
    /**
     * Positions in this list are the indices that applyAdjustItem receives and passes on to
     * glView.
     */
    private final List<AdjustItem> adjustItems = new ArrayList<>();
    private final Handler zoomHandler = new Handler(Looper.getMainLooper());
    /**
     * Posting runs the first step at once; the runnable then reposts itself every 50 ms until
     * stopZoomIn removes it.
     */
    private final Runnable zoomInRepeat = new Runnable() {
        @Override
        public void run() {
            zoomInStep();
            zoomHandler.postDelayed(this, ZOOM_REPEAT_MS);
        }
    };
    private final Runnable zoomOutRepeat = new Runnable() {
        @Override
        public void run() {
            zoomOutStep();
            zoomHandler.postDelayed(this, ZOOM_REPEAT_MS);
        }
    };
    private CameraFrame face;
    /**
     * Index of the face now shown; next and previous count from it.
     */
    private int styleIndex;
    /**
     * Starts in photo mode; switchMode flips it, and the faces read it through isPhotoMode.
     */
    private boolean photoMode = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Five adjust items, then the reset entry that the menu shows at position 5.
        adjustItems.add(new AdjustItem("亮度", R.mipmap.camera_button, R.mipmap.camera_button, 50));
        // Values run from 0 to 100, and applyAdjustItem divides them by 100, so a start of 50
        // becomes 0.5 and grain's 0 becomes 0.0.
        adjustItems.add(new AdjustItem("对比度", R.mipmap.camera_button, R.mipmap.camera_button, 50));
        adjustItems.add(new AdjustItem("饱和度", R.mipmap.camera_button, R.mipmap.camera_button, 50));
        adjustItems.add(new AdjustItem("色温", R.mipmap.camera_button, R.mipmap.camera_button, 50));
        adjustItems.add(new AdjustItem("颗粒", R.mipmap.camera_button, R.mipmap.camera_button, 0));
        adjustItems.add(new AdjustItem("重置", R.mipmap.camera_button, R.mipmap.camera_button, 0));

        // The callback comes on the GL thread once the texture the camera draws into exists.
        binding.glView.setOnSurfaceCreateListener(surfaceTexture -> runOnUiThread(() ->
                camera.getPreview().setSurfaceProvider(binding.glView.createSurfaceProvider())));

        // The dialog reports the tapped position; selectStyle may open VipActivity instead of
        // switching.
        binding.selectCameraButton.setOnClickListener(view -> new SelectCameraDialog(this,
                (list, position) -> selectStyle(position)).show());

        // The stored index is shown without the vip check that selectStyle applies.
        showFace(AppPrefs.getSelectedIndex());
    }

    @Override
    protected void onDestroy() {
        // The face is released first, then pending zoom repeats are dropped so no step reaches the
        // camera after its preview is released.
        face.release();
        // A null token removes every callback and message on this handler, which covers both zoom
        // repeaters.
        zoomHandler.removeCallbacksAndMessages(null);
        camera.getPreview().release();
        super.onDestroy();
    }

    /** Only the first style is free: SelectCameraDialog marks the others vip. */
    private void selectStyle(int index) {
        // Style 0 passes for everyone; any other index needs a vip session, otherwise the current
        // face stays and VipActivity opens.
        if (index != 0 && !UserSession.isVip()) {
            VipActivity.start(this);
            return;
        }
        // Saved before the face is built, so the next onCreate restores this choice.
        AppPrefs.setSelectedIndex(index);
        showFace(index);
    }

    private void showFace(int index) {
        // Null only on the first call from onCreate; afterwards the old face is released and
        // detached before a new one takes its place.
        if (face != null) {
            face.release();
            binding.faceContainer.removeView(face);
        }
        styleIndex = index;
        // Index 0, and any index outside 1 to 4, falls through to Kezi1, which is the only face
        // built with two arguments.
        switch (index) {
            case 1:
                face = new Kezi2(this, this, this);
                break;
            case 2:
                face = new Kezi3(this, this, this);
                break;
            case 3:
                face = new Kezi4(this, this, this);
                break;
            case 4:
                face = new Kezi5(this, this, this);
                break;
            default:
                face = new Kezi1(this, this);
                break;
        }
        binding.faceContainer.addView(face, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each new face gets its own listener. fitPreview runs on every layout pass of the capture
        // view, so glView follows it through size changes.
        face.getCaptureView().addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                fitPreview(view));
    }

    /** Lays the preview, and so the photo, on the face's viewfinder between its bars. */
    private void fitPreview(View captureView) {
        // The capture view's own bounds are mapped into faceContainer coordinates. For example, a
        // 1080x1440 view placed 200 px down becomes the rect (0, 200, 1080, 1640).
        Rect bounds = new Rect(0, 0, captureView.getWidth(), captureView.getHeight());
        binding.faceContainer.offsetDescendantRectToMyCoords(captureView, bounds);
        // The margins are in faceContainer coordinates, so glView lands on the viewfinder only if
        // its parent shares faceContainer's origin.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bounds.width(), bounds.height());
        params.leftMargin = bounds.left;
        params.topMargin = bounds.top;
        binding.glView.setLayoutParams(params);
    }

    @Override
    public List<AdjustItem> getAdjustItems() {
        return adjustItems;
    }

    @Override
    public void applyAdjustItem(int index) {
        // The 0 to 100 value is scaled to a fraction, so 75 is sent as 0.75.
        binding.glView.setAdjust(index, adjustItems.get(index).value / 100f);
    }

    /** AUTO (0), ON (1), OFF (2), then AUTO again. */
    @Override
    public void switchFlash() {
        // Steps through 0, 1, 2 and back to 0; from 2, (2 + 1) % 3 gives 0.
        camera.setFlashMode((camera.getFlashMode() + 1) % 3);
        // The camera is updated before the face is told, so the face reads the new mode through
        // getFlashMode.
        face.toggleFlash();
    }

    @Override
    public int getFlashMode() {
        return camera.getFlashMode();
    }

    @Override
    public void switchCamera() {
        camera.setFront(!camera.isFront());
        face.toggleCamera();
    }

    @Override
    public boolean isFrontCamera() {
        return camera.isFront();
    }

    @Override
    public void switchMode() {
        photoMode = !photoMode;
        // Flip first, then redraw, because the face reads isPhotoMode while updating.
        face.updateShutterViews();
    }

    @Override
    public boolean isPhotoMode() {
        return photoMode;
    }

    @Override
    public void capturePhoto() {
        // glView hands the grabbed frame to savePhoto.
        binding.glView.requestCapture(this::savePhoto);
    }

    private void savePhoto(@NonNull Bitmap frame) {
        // The stored photo is the watermarked bitmap, not the raw frame.
        Bitmap photo = WatermarkRenderer.stamp(this, frame);
        // The name uses the current millisecond, so two captures in the same millisecond get the
        // same name and the second overwrites the first.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 95 on the 0 to 100 scale.
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // On a write failure the last-capture path keeps its old value.
            showMessage("照片保存失败");
            return;
        }
        // Recorded only after a successful write; openAlbum and delete use this path.
        AppPrefs.setLastCapture(file.getPath());
        showMessage("照片已保存");
    }

    @Override
    public void startRecording() {
        // A fresh millisecond-stamped .mp4 file in the movies directory.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VID_" + System.currentTimeMillis() + ".mp4");
        try {
            camera.startRecording(file);
        } catch (IOException e) {
            showMessage("无法录像");
            return;
        }
        // The elapsed timer starts only if startRecording did not throw.
        face.startElapsedTimer();
    }

    @Override
    public void stopRecording() {
        // The camera returns the file it was writing; its path becomes the last capture.
        File file = camera.stopRecording();
        face.stopElapsedTimer();
        AppPrefs.setLastCapture(file.getPath());
        showMessage("视频已保存");
    }

    @Override
    public boolean isRecording() {
        return camera.isRecording();
    }

    @Override
    public void openAlbum() {
        String last = AppPrefs.getLastCapture();
        // Empty means nothing was ever captured, or delete cleared the last capture.
        if (last.isEmpty()) {
            showMessage("还没有拍摄");
        } else if (last.endsWith(".mp4")) {
            VideoActivity.launchWithUrl(this, last);
        } else {
            ImageActivity.launchWithUrl(this, last);
        }
    }

    @Override
    public void openSettings() {
        SettingActivity.start(this);
    }

    @Override
    public void startZoomIn() {
        // post, not a direct call, so the repeat loop starts from the handler and stopZoomIn can
        // cancel it.
        zoomHandler.post(zoomInRepeat);
    }

    @Override
    public void stopZoomIn() {
        // Removes only the zoom-in repeater; a running zoom-out is untouched.
        zoomHandler.removeCallbacks(zoomInRepeat);
    }

    @Override
    public void startZoomOut() {
        zoomHandler.post(zoomOutRepeat);
    }

    @Override
    public void stopZoomOut() {
        zoomHandler.removeCallbacks(zoomOutRepeat);
    }

    @Override
    public void zoomInStep() {
        // The new ratio is passed on without clamping here.
        camera.setZoomRatio(camera.getZoomRatio() + ZOOM_STEP);
    }

    @Override
    public void zoomOutStep() {
        camera.setZoomRatio(camera.getZoomRatio() - ZOOM_STEP);
    }

    @Override
    public void capture() {
        capturePhoto();
    }

    @Override
    public void captureVideo() {
        // One control both starts and stops recording, depending on the camera's current state.
        if (camera.isRecording()) {
            stopRecording();
        } else {
            startRecording();
        }
    }

    @Override
    public void next() {
        // Wraps forward; from 4, (4 + 1) % 5 gives 0.
        selectStyle((styleIndex + 1) % STYLE_COUNT);
    }

    @Override
    public void previous() {
        // Adding STYLE_COUNT keeps the operand non-negative, because Java's % keeps the sign: from
        // 0, (0 + 5 - 1) % 5 gives 4. Both directions go through selectStyle, so a non-vip user
        // moving off style 0 gets VipActivity and stays on style 0.
        selectStyle((styleIndex + STYLE_COUNT - 1) % STYLE_COUNT);
    }

    @Override
    public void skip() {
        if (!camera.isRecording()) {
            showMessage("没有正在进行的录像");
            return;
        }
        // Ends the recording like stopRecording does, but deletes the file and leaves the
        // last-capture path unchanged.
        File file = camera.stopRecording();
        face.stopElapsedTimer();
        file.delete();
        showMessage("已放弃本段录像");
    }

    @Override
    public void delete() {
        String last = AppPrefs.getLastCapture();
        if (last.isEmpty()) {
            showMessage("还没有拍摄");
            return;
        }
        // The file is removed before the path is cleared, so openAlbum afterwards reports that
        // nothing has been taken.
        new File(last).delete();
        AppPrefs.setLastCapture("");
        showMessage("已删除");
    }
}
