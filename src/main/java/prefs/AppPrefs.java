/*
 * Wraps one private SharedPreferences file with typed getters and setters, each getter holding its
 * key's default. init must run before any other method, because every accessor uses the static
 * prefs field, which stays null until then. Setters write through apply, so the new value is
 * visible in memory at once and saved to disk in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, one SharedPreferences file set up by the Application at start.
 */
public final class AppPrefs {

    private static SharedPreferences prefs;

    private AppPrefs() {
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    private static int getInt(String key, int def) {
        // Reads return the default when the key is absent; a value stored under the key with
        // another type makes SharedPreferences throw ClassCastException.
        return prefs.getInt(key, def);
    }

    private static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    // 隐私政策
    public static boolean isAgreed() {
        return getBoolean("agreed", false);
    }

    public static void setAgreed(boolean agreed) {
        putBoolean("agreed", agreed);
    }

    // 时间设置：0 系统时间，1 自定义时间
    public static int getTimeSource() {
        // WatermarkRenderer treats any value other than 1 as system time.
        return getInt("time_source", 0);
    }

    public static void setTimeSource(int source) {
        putInt("time_source", source);
    }

    public static int getHourFormat() {
        return getInt("hour_format", 1);
    }

    public static void setHourFormat(int format) {
        putInt("hour_format", format);
    }

    public static int getClockStyle() {
        return getInt("clock_style", 1);
    }

    public static void setClockStyle(int style) {
        putInt("clock_style", style);
    }

    /** The custom time; now, until one is stored. */
    public static long getCustomTime() {
        // The default is taken at each call, so until a time is stored every read returns a new
        // current time.
        return prefs.getLong("custom_time", System.currentTimeMillis());
    }

    public static void setCustomTime(long time) {
        prefs.edit().putLong("custom_time", time).apply();
    }

    // 设置页的选项
    public static boolean isOptionAEnabled() {
        return getBoolean("option_a", false);
    }

    public static void setOptionAEnabled(boolean enabled) {
        putBoolean("option_a", enabled);
    }

    public static boolean isOptionBEnabled() {
        return getBoolean("option_b", false);
    }

    public static void setOptionBEnabled(boolean enabled) {
        putBoolean("option_b", enabled);
    }

    // 用户登录凭证
    public static String getToken() {
        // UserSession treats an empty token as signed out.
        return prefs.getString("token", "");
    }

    public static void setToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    public static String getDeviceId() {
        // Empty until DeviceInfo stores a generated id.
        return prefs.getString("device_id", "");
    }

    public static void setDeviceId(String id) {
        prefs.edit().putString("device_id", id).apply();
    }

    // 水印设置：0 无水印，1 日期，2 时间；样式的标记位
    public static int getWatermarkMode() {
        // Read by WatermarkRenderer.stamp, where 0 leaves a photo unchanged.
        return getInt("watermark_mode", 0);
    }

    public static void setWatermarkMode(int mode) {
        putInt("watermark_mode", mode);
    }

    public static int getWatermarkFlags() {
        // Bit flags read by WatermarkRenderer.renderFirst, with 0x01 for the date line and 0x02
        // for the time line; the default draws the date alone.
        return getInt("watermark_flags", 0x01);
    }

    public static void setWatermarkFlags(int flags) {
        putInt("watermark_flags", flags);
    }

    public static int getSecondaryWatermarkFlags() {
        // The same bits, applied to renderThird's secondary patterns.
        return getInt("secondary_watermark_flags", 0x01);
    }

    public static void setSecondaryWatermarkFlags(int flags) {
        putInt("secondary_watermark_flags", flags);
    }

    // 相机：定时秒数、振动、所选相机款式、最后一次拍摄的文件
    public static int getTimerSeconds() {
        return getInt("timer_seconds", 0);
    }

    public static void setTimerSeconds(int seconds) {
        putInt("timer_seconds", seconds);
    }

    public static boolean isVibrationEnabled() {
        return getBoolean("vibration", true);
    }

    public static int getSelectedIndex() {
        return getInt("selected_index", 0);
    }

    public static void setSelectedIndex(int index) {
        putInt("selected_index", index);
    }

    /** The path of the last photo or video (a video ends with .mp4); "" until one is taken. */
    public static String getLastCapture() {
        return prefs.getString("last_capture", "");
    }

    public static void setLastCapture(String path) {
        prefs.edit().putString("last_capture", path).apply();
    }
}
