package com.draromex.userlib.activity;

import static com.draromex.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.TestHost;
import com.draromex.userlib.R;
import com.draromex.userlib.dialog.PayResultDialog;
import com.draromex.userlib.dialog.PayTypeDialog;
import com.google.gson.JsonObject;
import com.jiasheng.lofi.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import net.ApiClient;
import net.ApiService;
import prefs.AppPrefs;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private final String account = "v" + System.nanoTime();
    private ApiService api;

    /** As the app's launch does: backend, config, then a signed-in user. */
    @Before
    public void launch() throws Exception {
        TestHost.backend();
        TestHost.loadConfig();
        api = ApiClient.getInstance().getRetrofit().create(ApiService.class);
        JsonObject reply = api.register(account, "secret1").blockingFirst();
        AppPrefs.setToken(reply.getAsJsonObject("data").get("token").getAsString());
        UserSession.vipLevel = "0";
    }

    @Test
    public void listsTheServersProducts() throws Exception {
        RecyclerView list = openAndList().findViewById(R.id.rv_good);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("月度会员", title.getText().toString());
    }

    @Test
    public void permanentVipIsRefused() throws Exception {
        UserSession.vipLevel = "100";
        buy(openAndList());
        assertEquals("您是永久会员，请勿重复购买！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayTypeDialog);
    }

    @Test
    public void alipayEndsUnpaid() throws Exception {
        VipActivity activity = openAndList();
        buy(activity);
        PayTypeDialog dialog = (PayTypeDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_zfb).performClick();
        dialog.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayResultDialog);
        assertFalse(activity.isFinishing());
        assertEquals("0", api.getUserInfo().blockingFirst().getAsJsonObject("data").get("vip_level").getAsString());
    }

    @Test
    public void weChatPayOkShowsResultAndConfirmRefreshesTheUser() throws Exception {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        BackendServer.start(8089).setVip(account, "1", System.currentTimeMillis() / 1000 + 86400);
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        AlertDialog result = (PayResultDialog) ShadowDialog.getLatestDialog();
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertTrue(UserSession.isVip());
    }

    @Test
    public void weChatPayCancelledShowsNoResult() throws Exception {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayResultDialog);
        assertFalse(activity.isFinishing());
        assertEquals("0", UserSession.vipLevel);
    }

    /** WeChat's pay result reaching the app's entry activity, as WeChat hands it. */
    private static void weChatAnswers(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        assertTrue(entry.isFinishing());
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VipActivity openAndList() throws Exception {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_good);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    private static void buy(VipActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_good);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performClick();
    }
}
