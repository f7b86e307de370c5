/*
 * Feeds CameraX preview frames into a fixed SurfaceTexture. On each request it sizes the texture's
 * buffers, wraps the texture in a new Surface and hands it over. It releases that Surface on one
 * shared background thread once CameraX is done with it.
 */
package com.draromex.education.gl;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MySurfaceProvider implements Preview.SurfaceProvider{
    private static final Executor RELEASE_EXECUTOR = Executors.newSingleThreadExecutor();
    private final SurfaceTexture surfaceTexture;

    public MySurfaceProvider(@NonNull SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void onSurfaceRequested(@NonNull SurfaceRequest request) {
        Surface surface = new Surface(surfaceTexture);
        Size resolution = request.getResolution();
        // Set before providing the surface so that incoming frames match the requested resolution.
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        // The release callback ignores the result, so the surface is released whatever the
        // outcome.
        request.provideSurface(surface, RELEASE_EXECUTOR, result -> releaseSurface(surface, result));
    }

    private static void releaseSurface(@NonNull Surface surface, @NonNull SurfaceRequest.Result result) {
        surface.release();
    }

}
