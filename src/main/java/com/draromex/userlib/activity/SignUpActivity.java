package com.draromex.userlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.draromex.userlib.databinding.SignUpActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.ContractActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.ApiClient;
import net.ApiService;

/**
 * 注册账号，成功后回到登录页
 */
public class SignUpActivity extends BaseActivity {

    private SignUpActivityBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignUpActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = SignUpActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClearAccount.setOnClickListener(v -> binding.etAccount.setText(""));
        binding.ivPwdVisible.setOnClickListener(v -> SignInActivity.togglePassword(v, binding.etPwd));
        binding.ivPwdAgainVisible.setOnClickListener(v -> SignInActivity.togglePassword(v, binding.etPwdAgain));
        binding.ivAgree.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.tvContract.setOnClickListener(v -> ContractActivity.start(this));
        binding.tvSignIn.setOnClickListener(v -> finish());
        binding.tvCommit.setOnClickListener(v -> signUp());
    }

    private void signUp() {
        String pwd = binding.etPwd.getText().toString();
        String error = SignInActivity.check(binding.ivAgree, binding.etAccount, binding.etPwd, binding.etPwdAgain);
        if (error == null && !pwd.equals(binding.etPwdAgain.getText().toString())) {
            error = "两次输入的密码不一致";
        }
        if (error != null) {
            showMessage(error);
            return;
        }
        showLoading();
        compositeDisposable.add(ApiClient.getInstance().getRetrofit().create(ApiService.class)
                .register(binding.etAccount.getText().toString(), pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    hideLoading();
                    if (json.get("code").getAsInt() != 200) {
                        showMessage(json.get("message").getAsString());
                        return;
                    }
                    showMessage("注册成功，请登录");
                    finish();
                }, e -> {
                    hideLoading();
                    showMessage("网络错误，请稍后重试");
                }));
    }
}
