/*
 * Fetches the backend's config once through ApiService and copies a few fields into static values
 * that the rest of the app reads, such as the WeChat app id and whether ads and accounts are
 * enabled. load must finish before those values mean anything; until then they keep their initial
 * values.
 */
package config;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.ApiClient;
import net.ApiService;

/**
 * The app's configuration, loaded from the backend at launch.
 */
public class AppConfig {

    public static String WX_APP_ID = "";
    public static String SERVICE_QQ = "";
    public static int adEnabled;
    public static int serverIndex;
    public static String serverData;
    /**
     * Read through isAccountEnabled, where only 1 means enabled.
     */
    private static int accountEnabled;

    public interface LoadCallback {
        /** The config's data, or null when it could not be loaded. */
        void onResult(@Nullable JsonObject json);

        void onSubscribe(Disposable d);
    }

    public static boolean isAccountEnabled() {
        return accountEnabled == 1;
    }

    public static void load(LoadCallback callback) {
        // The request runs on the io scheduler and every callback arrives on the main thread;
        // onSubscribe hands the Disposable to the caller so it can cancel.
        ApiClient.getInstance().getRetrofit().create(ApiService.class).getConfig()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        // A reply whose code is not 200 leaves every static value unchanged and
                        // reports null.
                        if (json.get("code").getAsInt() != 200) {
                            callback.onResult(null);
                            return;
                        }
                        JsonObject data = json.get("data").getAsJsonObject();
                        adEnabled = data.get("ad_enabled").getAsInt();
                        accountEnabled = data.get("account_enabled").getAsInt();
                        WX_APP_ID = data.get("wx_app_id").getAsString();
                        SERVICE_QQ = data.get("service_qq").getAsString();
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure is reported the same way as a non-200 code,
                        // so callers get one onResult either way.
                        callback.onResult(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
