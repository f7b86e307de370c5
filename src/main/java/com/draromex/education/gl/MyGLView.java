/*
 * Hosts an OpenGL ES 2.0 camera preview drawn by a PreviewRenderer, redrawing only on request
 * rather than continuously. Adjustment, capture-enable and capture calls are queued onto the GL
 * thread so they never touch renderer state from the caller's thread. Captured bitmaps are read on
 * the GL thread and handed back through a Handler. createSurfaceProvider links the renderer's
 * SurfaceTexture to a CameraX Preview.
 */
package com.draromex.education.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.camera.core.Preview;

public class MyGLView extends GLSurfaceView{
    private final PreviewRenderer renderer;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the view;
     * capture callbacks run on that thread.
     */
    private Handler mainHandler = new Handler();

    public MyGLView(Context context) {
        this(context, null);
    }

    public MyGLView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must come before setRenderer, which creates the GL thread with this client version.
        setEGLContextClientVersion(2);
        renderer = new PreviewRenderer(this);
        setRenderer(renderer);

        // 按需渲染
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setOnSurfaceCreateListener(PreviewRenderer.SurfaceCreateListener listener) {
        renderer.setOnSurfaceCreateListener(listener);
    }

    /**
     * Each call builds a new provider around whatever texture the renderer holds at that moment.
     */
    public Preview.SurfaceProvider createSurfaceProvider() {
        SurfaceTexture surfaceTexture = renderer.getSurfaceTexture();
        return new MySurfaceProvider(surfaceTexture);
    }

    /**
     * Returns at once; the callback fires later on the handler's thread, after the GL thread has
     * read the frame.
     */
    public void requestCapture(@NonNull BitmapCallback callback) {
        queueEvent(() -> captureBitmap(callback));
    }

    public void setAdjust(int index, float value) {
        queueEvent(() -> renderer.setAdjust(index, value));
    }

    public void setCaptureEnabled(boolean enabled) {
        queueEvent(() -> applyCaptureEnabled(enabled));
    }

    // 在 GL 线程读取画面，再通过 Handler 回调结果
    private void captureBitmap(@NonNull BitmapCallback callback) {
        Bitmap bitmap = renderer.readBitmap();
        mainHandler.post(() -> deliverBitmap(callback, bitmap));
    }

    private void applyCaptureEnabled(boolean enabled) {
        renderer.setCaptureEnabled(enabled);
    }

    private static void deliverBitmap(@NonNull BitmapCallback callback, @NonNull Bitmap bitmap) {
        callback.deliver(bitmap);
    }

    public interface BitmapCallback {
        void deliver(@NonNull Bitmap bitmap);
    }
}
