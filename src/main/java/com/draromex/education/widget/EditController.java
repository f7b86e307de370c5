package com.draromex.education.widget;

/**
 * Kezi5's next, previous and delete buttons.
 */
public interface EditController {

    /** Switches to the next camera style. */
    void next();

    /** Switches to the previous camera style. */
    void previous();

    /** Deletes the last photo or video. */
    void delete();
}
