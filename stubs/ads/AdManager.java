// Stand-in for the app's ad manager over the ad network SDK (the ad network is not rebuilt):
// it shows no ad and lets each caller go on at once.
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public interface InitListener {
        void onFail();

        void onSuccess();
    }

    public interface SplashListener {
        void onAdShow();

        void onAdClose();
    }

    public interface AdCloseListener {
        void onAdShow();

        void onAdClose();
    }

    public interface BannerListener {
        void onLoad(TTNativeExpressAd ad);
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.onSuccess();
    }

    public void preload() {
    }

    public void showSplash(Activity activity, ViewGroup container, SplashListener listener) {
        listener.onAdClose();
    }

    public void report(Context context, int type) {
    }

    /** No banner: the listener is never called and the container stays empty. */
    public void loadBanner(Activity activity, ViewGroup container, int width, int height, String tag, BannerListener listener) {
    }

    public void showAd(Activity activity, int type, AdCloseListener listener) {
        listener.onAdClose();
    }
}
