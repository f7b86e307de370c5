/*
 * Formats the watermark time with fixed date patterns and draws the lines with one orange, bold,
 * monospace, right-aligned Paint. The three render methods pick patterns from the stored flags and
 * return a bitmap cut to the text. stamp copies a photo and draws into its bottom-right corner.
 * All of them go through lines for the time and draw for placement.
 */
package data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import prefs.AppPrefs;
import util.DateFormatter;

/**
 * Draws the watermark time in an orange digital-watch look: the previews of WatermarkActivity and the stamp on a photo.
 */
public class WatermarkRenderer {

    private static final int COLOR = 0xFFFF8A00;

    public static String getPrimaryPatternTop() {
        return "yy MM dd";
    }

    public static String getPrimaryPatternBottom() {
        return "HH:mm";
    }

    public static String getSecondaryPatternTop() {
        return "yyyy.MM.dd";
    }

    public static String getSecondaryPatternBottom() {
        return "HH:mm:ss";
    }

    public static Typeface getTypeface(Context context) {
        return Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
    }

    /** The primary style: its date line with bit 0x01 of the watermark flags, its time line with bit 0x02. */
    public static Bitmap renderFirst(Context context, float px) {
        int flags = AppPrefs.getWatermarkFlags();
        // With the default flags 0x01 only the date line is drawn; flags 0x03 give both lines,
        // date above time.
        return render(context, px, (flags & 0x01) != 0 ? getPrimaryPatternTop() : null,
                (flags & 0x02) != 0 ? getPrimaryPatternBottom() : null);
    }

    /** Bit 0x04: the primary date and time in one line. */
    public static Bitmap renderSecond(Context context, float px) {
        return render(context, px, getPrimaryPatternTop() + "  " + getPrimaryPatternBottom());
    }

    /** The secondary style: its date line with bit 0x01 of the secondary flags, its time line with bit 0x02. */
    public static Bitmap renderThird(Context context, float px) {
        int flags = AppPrefs.getSecondaryWatermarkFlags();
        return render(context, px, (flags & 0x01) != 0 ? getSecondaryPatternTop() : null,
                (flags & 0x02) != 0 ? getSecondaryPatternBottom() : null);
    }

    /** The photo with the watermark that the settings choose drawn on it. */
    public static Bitmap stamp(Context context, Bitmap photo) {
        int mode = AppPrefs.getWatermarkMode();
        if (mode == 0) {
            // Mode 0 returns the same photo object, not a copy.
            return photo;
        }
        // Drawing goes into a mutable ARGB_8888 copy, so the caller's bitmap is left untouched.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        // Text size is a sixteenth of the shorter side and the margin is half of that: a 4000 ×
        // 3000 photo gets 187.5 px text placed 93.75 px from the right and bottom edges.
        Paint paint = paint(context, Math.min(photo.getWidth(), photo.getHeight()) / 16f);
        float margin = paint.getTextSize() / 2;
        // Mode 2 adds the time line below the date; any other non-zero mode draws the date alone.
        draw(new Canvas(result), paint, lines(getPrimaryPatternTop(), mode == 2 ? getPrimaryPatternBottom() : null),
                result.getWidth() - margin, result.getHeight() - margin);
        return result;
    }

    /** A transparent bitmap just the size of the given patterns' lines. */
    private static Bitmap render(Context context, float px, String... patterns) {
        Paint paint = paint(context, px);
        List<String> lines = lines(patterns);
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        // Width is the widest line and height is the line count times the font spacing, both
        // rounded up; Bitmap.createBitmap rejects a zero size, so at least one pattern must be
        // non-null.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width),
                (int) Math.ceil(lines.size() * paint.getFontSpacing()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), paint, lines, bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }

    /** The watermark time (the custom time when TimeActivity's source is custom, else now) in each non-null pattern. */
    private static List<String> lines(String... patterns) {
        // Read once so that every line shows the same instant.
        long time = AppPrefs.getTimeSource() == 1 ? AppPrefs.getCustomTime() : System.currentTimeMillis();
        List<String> lines = new ArrayList<>();
        for (String pattern : patterns) {
            if (pattern != null) {
                lines.add(DateFormatter.format(time, pattern));
            }
        }
        return lines;
    }

    private static Paint paint(Context context, float px) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(COLOR);
        paint.setTypeface(getTypeface(context));
        paint.setTextSize(px);
        paint.setTextAlign(Paint.Align.RIGHT);
        return paint;
    }

    /** Draws the lines right-aligned, the last one ending at bottom. */
    private static void draw(Canvas canvas, Paint paint, List<String> lines, float right, float bottom) {
        // This is the baseline of the first line, placed so the last line's descent ends at
        // bottom. With bottom 100, descent 5, spacing 30 and two lines, the baselines are 65 and
        // 95.
        float y = bottom - paint.getFontMetrics().descent - (lines.size() - 1) * paint.getFontSpacing();
        for (String line : lines) {
            canvas.drawText(line, right, y, paint);
            y += paint.getFontSpacing();
        }
    }
}
