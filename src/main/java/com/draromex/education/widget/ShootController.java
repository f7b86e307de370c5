package com.draromex.education.widget;

/**
 * Kezi3's next button.
 */
public interface ShootController {

    /** Switches to the next camera style. */
    void next();
}
