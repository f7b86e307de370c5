// Stands in for CameraX's SurfaceRequest (CameraX is not served here): the camera asks for a
// surface of its resolution and reports back once it no longer uses it.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class SurfaceRequest {

    public static class Result {
        private final Surface surface;

        Result(Surface surface) {
            this.surface = surface;
        }

        @NonNull
        public Surface getSurface() {
            return surface;
        }
    }

    private final Size resolution;
    private Surface surface;
    private Executor executor;
    private Consumer<Result> listener;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    @NonNull
    public Size getResolution() {
        return resolution;
    }

    public void provideSurface(@NonNull Surface surface, @NonNull Executor executor, @NonNull Consumer<Result> listener) {
        this.surface = surface;
        this.executor = executor;
        this.listener = listener;
    }

    void finish() {
        if (surface != null) {
            Result result = new Result(surface);
            executor.execute(() -> listener.accept(result));
        }
    }
}
