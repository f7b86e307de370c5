/*
 * Requests a runtime permission through a one-off ActivityResultRegistry entry, and opens the
 * app's page in the system settings.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicReference;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** Asks for the storage permission that a watermarked photo is saved with, and runs granted once given. */
    public static void request(ComponentActivity activity, Runnable granted) {
        AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
        // Registering on the registry directly, without a LifecycleOwner, is allowed at any point
        // in the activity's life. The nanoTime key keeps each request's entry distinct, and the
        // AtomicReference lets the callback reach the launcher it belongs to.
        launcher.set(activity.getActivityResultRegistry().register("permission-" + System.nanoTime(),
                new ActivityResultContracts.RequestPermission(), isGranted -> {
                    // Unregistering inside the callback frees the entry; a denial runs nothing.
                    launcher.get().unregister();
                    if (isGranted) {
                        granted.run();
                    }
                }));
        launcher.get().launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the system's page of this app's permissions. */
    public static void start(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-activity Context start the settings page.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
