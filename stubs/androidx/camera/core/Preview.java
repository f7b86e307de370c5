// Stands in for CameraX's Preview use case (CameraX is not served here): the camera hands the
// SurfaceProvider a SurfaceRequest at its preview resolution.
package androidx.camera.core;

import android.util.Size;

import androidx.annotation.NonNull;

public class Preview {

    public interface SurfaceProvider {
        void onSurfaceRequested(@NonNull SurfaceRequest request);
    }

    private SurfaceRequest request;

    public void setSurfaceProvider(@NonNull SurfaceProvider provider) {
        release();
        request = new SurfaceRequest(new Size(1280, 720));
        provider.onSurfaceRequested(request);
    }

    /** The camera is done with the surface it was given. */
    public void release() {
        if (request != null) {
            request.finish();
            request = null;
        }
    }
}
