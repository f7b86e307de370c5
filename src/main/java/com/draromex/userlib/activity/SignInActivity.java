package com.draromex.userlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.draromex.userlib.databinding.SignInActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.ContractActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.ApiClient;
import net.ApiService;
import prefs.AppPrefs;
import user.UserSession;
import util.DateFormatter;

/**
 * 账号密码登录，成功后进入个人中心
 */
public class SignInActivity extends BaseActivity {

    private SignInActivityBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = SignInActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClearAccount.setOnClickListener(v -> binding.etAccount.setText(""));
        binding.ivPwdVisible.setOnClickListener(v -> togglePassword(v, binding.etPwd));
        binding.ivAgree.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.tvContract.setOnClickListener(v -> ContractActivity.start(this));
        binding.tvSignUp.setOnClickListener(v -> SignUpActivity.start(this));
        binding.tvCommit.setOnClickListener(v -> signIn());
        binding.ivWx.setOnClickListener(v -> signInWithWx());
        binding.ivQq.setOnClickListener(v -> DateFormatter.openContact(this, "QQ", AppConfig.SERVICE_QQ));
    }

    /** Shows (selected) or hides the password typed in the field. */
    static void togglePassword(View toggle, EditText field) {
        toggle.setSelected(!toggle.isSelected());
        field.setTransformationMethod(toggle.isSelected()
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        field.setSelection(field.length());
    }

    /** The message for an empty field or an unticked agreement, or null. */
    static String check(View agree, EditText... fields) {
        for (EditText field : fields) {
            if (field.length() == 0) {
                return "请输入账号和密码";
            }
        }
        return agree.isSelected() ? null : "请先阅读并同意《用户协议》";
    }

    private void signIn() {
        String error = check(binding.ivAgree, binding.etAccount, binding.etPwd);
        if (error != null) {
            showMessage(error);
            return;
        }
        showLoading();
        compositeDisposable.add(ApiClient.getInstance().getRetrofit().create(ApiService.class)
                .login(binding.etAccount.getText().toString(), binding.etPwd.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    if (json.get("code").getAsInt() != 200) {
                        hideLoading();
                        showMessage(json.get("message").getAsString());
                        return;
                    }
                    AppPrefs.setToken(json.getAsJsonObject("data").get("token").getAsString());
                    UserSession.refreshUserInfo(this, "", new UserSession.Callback() {
                        @Override
                        public void onFinish() {
                            hideLoading();
                            UserActivity.start(SignInActivity.this);
                            finish();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }
                    });
                }, e -> {
                    hideLoading();
                    showMessage("网络错误，请稍后重试");
                }));
    }

    /** Hands the sign-in over to WeChat (the SDK does nothing without the WeChat app). */
    private void signInWithWx() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID).sendReq(req);
    }
}
