// Stands in for the camera device behind CameraX (CameraX is not served here): lens, flash mode
// and zoom ratio kept as state, a Preview, and a recorder that writes an empty .mp4 file.
package androidx.camera.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Camera {
    public static final float MAX_ZOOM_RATIO = 8f;

    private final Preview preview = new Preview();
    private boolean front;
    private int flashMode;
    private float zoomRatio = 1f;
    private File recording;

    @NonNull
    public Preview getPreview() {
        return preview;
    }

    public boolean isFront() {
        return front;
    }

    public void setFront(boolean front) {
        this.front = front;
    }

    /** 0 AUTO, 1 ON, 2 OFF. */
    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    /** Kept within the lens's range, 1 to MAX_ZOOM_RATIO. */
    public void setZoomRatio(float ratio) {
        zoomRatio = Math.max(1f, Math.min(MAX_ZOOM_RATIO, ratio));
    }

    public void startRecording(@NonNull File file) throws IOException {
        new FileOutputStream(file).close();
        recording = file;
    }

    /** Returns the recorded file. */
    public File stopRecording() {
        File file = recording;
        recording = null;
        return file;
    }

    public boolean isRecording() {
        return recording != null;
    }
}
