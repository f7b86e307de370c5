/*
 * Startup screen that runs a fixed chain of steps, each one begun from the callback of the one
 * before: agreement check, network check, fetchServerInfo, loadConfig, initUserSession, initAds,
 * then either the splash ad or goToMain. initStarted is set when the chain begins and is never
 * reset, so it starts at most once per activity. Either the agreement path or the connectivity
 * receiver may start it. Every Rx subscription is added to compositeDisposable from the base
 * class.
 */
package com.draromex.education.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.databinding.SplashActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.AgreementDialog;
import com.draromex.utillib.dialog.OnDisagreeDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import prefs.AppPrefs;

import user.UserSession;

import net.ApiClient;

import net.ApiService;

import config.AppConfig;

import ads.AdManager;

import user.DeviceInfo;

import util.DateFormatter;

public class SplashActivity extends BaseActivity {

    private SplashActivityBinding binding;
    /**
     * Shared by networkReceiver and startInitIfOnline; fetchServerInfo sets it before its request
     * goes out.
     */
    private boolean initStarted;
    /**
     * Retries startup when connectivity changes, for the case where the app first opened offline
     * and showed the toast.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DateFormatter.isNetworkAvailable(SplashActivity.this)) {
                // Before the user agrees, nothing starts here; the dialog's agree callback starts
                // startup instead.
                if (!AppPrefs.isAgreed()) {
                    return;
                }
                // Both this receiver and startInitIfOnline can reach fetchServerInfo, so this
                // check keeps the chain from running twice.
                if (initStarted) {
                    return;
                }
                showMessage("网络可用，正在初始化！");
                fetchServerInfo();
            }
        }
    };

    /**
     * A first refusal does not exit. It opens a second dialog, and only its exit choice finishes
     * the activity. Both agree paths store the flag before starting, so later launches skip the
     * dialogs.
     */
    private void checkAgreement() {
        if (!AppPrefs.isAgreed()) {
            new AgreementDialog(SplashActivity.this, new AgreementDialog.Listener() {
                @Override
                public void onAgree() {
                    AppPrefs.setAgreed(true);
                    startInitIfOnline();
                }

                @Override
                public void onDisagree() {
                    new OnDisagreeDialog(SplashActivity.this, new OnDisagreeDialog.Listener() {
                        @Override
                        public void onAgree() {
                            AppPrefs.setAgreed(true);
                            startInitIfOnline();
                        }

                        @Override
                        public void onExit() {
                            finish();
                        }
                    }).show();
                }
            }).show();
        } else {
            startInitIfOnline();
        }
    }

    /**
     * Only the value 1 enables ads; any other value goes straight to the main screen.
     */
    private void initAds() {
        // 是否开启广告
        if (AppConfig.adEnabled == 1) {
            AdManager.getInstance().init(SplashActivity.this, null, new AdManager.InitListener() {
                @Override
                public void onFail() {
                    // A failed ad init does not block startup; the user still reaches the main
                    // screen.
                    goToMain();
                }

                @Override
                public void onSuccess() {
                    // Preloads on success, then shows the splash ad, whose close leads to
                    // goToMain.
                    AdManager.getInstance().preload();
                    showSplashAd();
                }
            });
        } else {
            goToMain();
        }
    }

    private void loadConfig() {
        AppConfig.load(new AppConfig.LoadCallback() {
            @Override
            public void onResult(@Nullable JsonObject json) {
                // Continues to the user session whatever the result, including a null json.
                initUserSession();
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    private void fetchServerInfo() {
        // Set first, so a connectivity broadcast during the request returns early.
        initStarted = true;
        // Resets serverIndex to 0 before the client is initialized for this request.
        AppConfig.serverIndex = 0;
        ApiClient.getInstance().init(SplashActivity.this, "", "89");
        // The request runs on the IO scheduler and is observed on the main thread, so the
        // callbacks below can safely start dialogs, ad views and activities.
        ApiClient.getInstance().getRetrofit().create(ApiService.class).getServerInfo(DeviceInfo.getDeviceId(), Build.BRAND, Build.MODEL, Build.VERSION.SDK_INT, "1.25").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only a code of 200 stores serverData; any other code leaves it
                        // unchanged. Either way the chain goes on to loadConfig.
                        if (jsonObject.get("code").getAsInt() == 200) {
                            AppConfig.serverData = jsonObject.get("data").getAsJsonObject().get("").getAsString();
                        }
                        loadConfig();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still goes on to loadConfig, so startup does not stall
                        // here.
                        loadConfig();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initUserSession() {
        UserSession.init(this, "", new UserSession.Callback() {
            @Override
            public void onFinish() {
                // The session step finishes by moving on to ad setup.
                initAds();
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    private void startInitIfOnline() {
        // Repeated agree callbacks or calls made after the chain has begun do nothing.
        if (initStarted) {
            return;
        }
        if (DateFormatter.isNetworkAvailable(SplashActivity.this)) {
            fetchServerInfo();
        } else {
            // Offline, the chain waits; networkReceiver starts it once the network returns.
            Toast.makeText(this, "网络不可用，请先连接网络！", Toast.LENGTH_LONG).show();
        }
    }

    private void showSplashAd() {
        AdManager.getInstance().showSplash(SplashActivity.this, binding.splashContainer, new AdManager.SplashListener() {
            @Override
            public void onAdShow() {
                AdManager.getInstance().report(SplashActivity.this, 1);
            }

            @Override
            public void onAdClose() {
                // Closing the splash ad is the only way from the ad to the main screen.
                goToMain();
            }
        });
    }

    /**
     * Reached when ad init fails, ads are disabled, or the splash ad closes.
     */
    private void goToMain() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing keeps Back on the main screen from returning to this splash.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered before checkAgreement so a connection that appears while the dialogs are open
        // is still noticed.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
        // 隐私政策
        checkAgreement();
    }

    @Override
    protected void onDestroy() {
        // 取消网络广播
        unregisterReceiver(networkReceiver);
        // 释放相关视图
        binding.splashContainer.removeAllViews();
        // The receiver is unregistered here to pair with its registration in onCreate.
        super.onDestroy();
    }
}
