package com.draromex.userlib.activity;

import static com.draromex.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.draromex.TestHost;
import com.draromex.education.activity.SettingActivity;
import com.draromex.userlib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.ApiClient;
import net.ApiService;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private final String account = "u" + System.nanoTime();

    @Before
    public void startBackend() {
        TestHost.backend();
    }

    @Test
    public void signUpThenSignInReachesUserPageAndLogsOut() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.tv_sign_up).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        fill(signUp, R.id.et_account, account);
        fill(signUp, R.id.et_pwd, "secret1");
        fill(signUp, R.id.et_pwd_again, "secret1");
        signUp.findViewById(R.id.iv_agree).performClick();
        signUp.findViewById(R.id.tv_commit).performClick();
        waitFor(signUp::isFinishing);

        fill(signIn, R.id.et_account, account);
        fill(signIn, R.id.et_pwd, "secret1");
        signIn.findViewById(R.id.iv_agree).performClick();
        signIn.findViewById(R.id.tv_commit).performClick();
        waitFor(signIn::isFinishing);
        next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());

        UserActivity user = Robolectric.buildActivity(UserActivity.class, next).setup().get();
        assertEquals(account, ((TextView) user.findViewById(R.id.tv_nickname_value)).getText().toString());
        assertEquals("未开通", ((TextView) user.findViewById(R.id.tv_vip_value)).getText().toString());

        // With accounts enabled in the config, the settings screen shows the signed-in nickname.
        TestHost.backend().setConfig("account_enabled", 1);
        TestHost.loadConfig();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(account, ((TextView) setting.findViewById(R.id.nickname_text)).getText().toString());
        user.findViewById(R.id.tv_logout).performClick();
        waitFor(user::isFinishing);
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void unagreedOrWrongPasswordSignsNobodyIn() throws Exception {
        ApiClient.getInstance().getRetrofit().create(ApiService.class).register(account, "secret1").blockingFirst();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        fill(signIn, R.id.et_account, account);
        fill(signIn, R.id.et_pwd, "wrong");
        signIn.findViewById(R.id.tv_commit).performClick();
        assertEquals("请先阅读并同意《用户协议》", ShadowToast.getTextOfLatestToast());

        signIn.findViewById(R.id.iv_agree).performClick();
        signIn.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
