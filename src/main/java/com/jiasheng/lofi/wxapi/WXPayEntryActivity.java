/*
 * Receives the WeChat SDK's callback intents, turns a payment response into one of two broadcasts
 * and then closes itself. Both a fresh start and a reused instance send their intent through
 * handle, which lets the SDK call onReq or onResp.
 */
package com.jiasheng.lofi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;

/** Where WeChat hands a payment's result back: tells VipActivity by broadcast. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String ACTION_PAY_OK = "com.jiasheng.lofi.wxapi.WXPayEntryActivity.ACTION_PAY_OK";
    public static final String ACTION_PAY_ERROR = "com.jiasheng.lofi.wxapi.WXPayEntryActivity.ACTION_PAY_ERROR";

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses AppConfig.WX_APP_ID as it stands at this moment, so the config must have loaded
        // before WeChat returns here.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // handleIntent returns false when the intent carries nothing the SDK can parse; the
        // activity then has no work and closes.
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            sendBroadcast(new Intent(resp.errCode == BaseResp.ErrCode.ERR_OK ? ACTION_PAY_OK : ACTION_PAY_ERROR));
        }
        finish();
    }
}
