/*
 * Holds one adjustable setting's label, two resource ids and its current value, which starts at
 * its default and can be compared with it.
 */
package config;

/**
 * One entry of the camera's adjust menu: a value from 0 to 100 applied to the preview.
 */
public class AdjustItem {
    public String title;
    public int imageRes;
    public int iconRes;
    public int value;
    public int defaultValue;

    public AdjustItem(String title, int imageRes, int iconRes, int defaultValue) {
        this.title = title;
        this.imageRes = imageRes;
        this.iconRes = iconRes;
        this.value = defaultValue;
        this.defaultValue = defaultValue;
    }

    /**
     * True until value is changed away from the default.
     */
    public boolean isDefault() {
        return value == defaultValue;
    }
}
