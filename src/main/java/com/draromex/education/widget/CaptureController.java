package com.draromex.education.widget;

import java.util.List;

import config.AdjustItem;

/**
 * What the camera faces ask of the camera screen.
 */
public interface CaptureController {

    List<AdjustItem> getAdjustItems();

    void applyAdjustItem(int index);

    void switchFlash();

    int getFlashMode();

    void switchCamera();

    boolean isFrontCamera();

    void switchMode();

    boolean isPhotoMode();

    void capturePhoto();

    void startRecording();

    void stopRecording();

    boolean isRecording();

    void openAlbum();

    void openSettings();

    void startZoomIn();

    void stopZoomIn();

    void startZoomOut();

    void stopZoomOut();

    void zoomInStep();

    void zoomOutStep();
}
