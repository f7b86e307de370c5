package com.draromex.education.widget;

/**
 * Kezi2's direct capture buttons and Kezi4's next and skip buttons.
 */
public interface CaptureListener {

    /** Takes a photo now, without the countdown. */
    void capture();

    /** Starts recording now, or stops the running recording. */
    void captureVideo();

    /** Switches to the next camera style. */
    void next();

    /** Stops the running recording without keeping it. */
    void skip();
}
