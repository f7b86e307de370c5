/*
 * Gives tests the same backend setup and config load that app launch performs, plus a polling
 * wait. The wait drives Robolectric's main looper so that RxJava replies observed on the main
 * thread are delivered.
 */
package com.draromex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import config.AppConfig;
import io.reactivex.disposables.Disposable;
import net.ApiClient;

/** What the tests share: the backend stand-in reached as the launch reaches it, and waiting for its replies. */
public final class TestHost {

    private TestHost() {
    }

    /** Starts the backend stand-in and sets up the app's client for it, as SplashActivity does. */
    public static BackendServer backend() {
        BackendServer server = BackendServer.start(8089);
        // Points the shared ApiClient at the application's base_url with fixed test headers; must
        // run before loadConfig.
        ApiClient.getInstance().init(RuntimeEnvironment.getApplication(), "", "89");
        return server;
    }

    /** Loads the config from the backend, as the launch does. */
    public static void loadConfig() throws InterruptedException {
        AtomicBoolean loaded = new AtomicBoolean();
        AppConfig.load(new AppConfig.LoadCallback() {
            @Override
            public void onResult(JsonObject json) {
                // Set on both success and null, so the wait ends on any reply.
                loaded.set(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
        waitFor(loaded::get);
    }

    /** Runs the main looper until done holds, giving network replies up to 5 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s; each round runs pending main-thread tasks before
        // sleeping.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test when time ran out.
        assertTrue(done.getAsBoolean());
    }
}
