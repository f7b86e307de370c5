package com.draromex.userlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.draromex.userlib.databinding.UserActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.ApiClient;
import net.ApiService;
import user.UserSession;
import util.DateFormatter;

/**
 * 个人中心：昵称、手机号、会员，退出登录和注销账号
 */
public class UserActivity extends BaseActivity {

    private UserActivityBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = UserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.tvNicknameValue.setText(UserSession.nickname);
        binding.tvMobileValue.setText(UserSession.mobile);
        if ("100".equals(UserSession.vipLevel)) {
            binding.tvVipValue.setText("永久会员");
        } else if (UserSession.isVip()) {
            binding.tvVipValue.setText(DateFormatter.format(UserSession.vipExpireTime * 1000L, "yyyy-MM-dd") + " 到期");
        } else {
            binding.tvVipValue.setText("未开通");
        }

        ApiService api = ApiClient.getInstance().getRetrofit().create(ApiService.class);
        binding.tvLogout.setOnClickListener(v -> leave(api.logout()));
        binding.tvLogoff.setOnClickListener(v -> leave(api.logoff()));
    }

    /** Signs out on this device once the server has answered the call. */
    private void leave(Observable<JsonObject> call) {
        showLoading();
        compositeDisposable.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    hideLoading();
                    UserSession.clear();
                    finish();
                }, e -> {
                    hideLoading();
                    showMessage("网络错误，请稍后重试");
                }));
    }
}
