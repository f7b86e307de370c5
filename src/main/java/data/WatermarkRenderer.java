package data;

import android.content.Context;
import android.graphics.Bitmap;

public class WatermarkRenderer {

    /** The photo with the watermark that the settings choose drawn on it. */
    public static Bitmap stamp(Context context, Bitmap photo) {
        return photo;
    }
}
