/*
 * Static helpers that each stand alone, reading the device's locale, connectivity or display
 * metrics, or starting a chat intent.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(long time, String pattern) {
        // Creates a new SimpleDateFormat on each call, because that class is not thread-safe; the
        // default locale decides localized fields.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no active network, which counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Opens a chat with the given contact in the service named by type ("qq"). */
    public static void openContact(Context context, String type, String value) {
        try {
            Uri uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + value);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            Toast.makeText(context, "未安装" + type, Toast.LENGTH_SHORT).show();
        }
    }
}
