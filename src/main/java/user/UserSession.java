/*
 * Keeps the signed-in user's profile in static fields, filled from the backend's user info by
 * refreshUserInfo and reset by clear. Whether someone is signed in depends only on the token
 * stored in AppPrefs, not on these fields. The fields can therefore be empty while a token exists,
 * until the first refresh finishes.
 */
package user;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.ApiClient;
import net.ApiService;
import prefs.AppPrefs;

/**
 * The signed-in user: the stored token and the user's info from the backend.
 */
public class UserSession {

    public static String nickname = "";
    public static String avatar = "";
    public static String mobile = "";
    /** "0" none, "100" permanent. */
    public static String vipLevel = "0";
    /** Seconds. */
    public static long vipExpireTime;

    public interface Callback {
        void onFinish();

        void onSubscribe(Disposable d);
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppPrefs.getToken());
    }

    public static boolean isVip() {
        // Level "100" is VIP regardless of time. Any other level except "0" counts only while
        // vipExpireTime × 1000 exceeds the current milliseconds; for example, an expiry of
        // 1_700_000_000 s is compared as 1_700_000_000_000 ms.
        return "100".equals(vipLevel) || (!"0".equals(vipLevel) && vipExpireTime * 1000L > System.currentTimeMillis());
    }

    /** Loads the user's info when a user is signed in; callback.onFinish runs either way. */
    public static void init(Context context, String key, Callback callback) {
        // Without a token no request is made and onFinish runs at once.
        if (!isLoggedIn()) {
            callback.onFinish();
            return;
        }
        refreshUserInfo(context, key, callback);
    }

    public static void refreshUserInfo(Context context, String key, Callback callback) {
        ApiClient.getInstance().getRetrofit().create(ApiService.class).getUserInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        int code = json.get("code").getAsInt();
                        if (code == 200) {
                            JsonObject data = json.get("data").getAsJsonObject();
                            nickname = data.get("nickname").getAsString();
                            avatar = data.get("avatar").getAsString();
                            mobile = data.get("mobile").getAsString();
                            vipLevel = data.get("vip_level").getAsString();
                            vipExpireTime = data.get("vip_expire_time").getAsLong();
                        } else if (code == 401) {
                            clear();
                        }
                        callback.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also end in onFinish, so a caller waiting on it always proceeds,
                        // while the old fields stay as they were.
                        callback.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Signs the user out on this device. */
    public static void clear() {
        // Emptying the token is what makes isLoggedIn false.
        AppPrefs.setToken("");
        nickname = "";
        avatar = "";
        mobile = "";
        vipLevel = "0";
        vipExpireTime = 0;
    }
}
