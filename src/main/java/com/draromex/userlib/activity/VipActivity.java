/*
 * Shows the VIP purchase screen and runs its payment flow. On create it fills a horizontal
 * benefits strip, a product list loaded from the API and a tip with clickable contact and contract
 * links, and it registers a receiver for the WeChat pay result actions. Tapping a product opens a
 * pay-type dialog, and the chosen type is kept in payType. An order is then created, its id
 * fetches pay parameters, and those launch WeChat Pay (type 1) or Alipay (type 2). Success from
 * the receiver or from the Alipay result opens a result dialog whose callback refreshes user info
 * and closes the screen through CheckCallback.
 */
package com.draromex.userlib.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.userlib.R;
import com.draromex.userlib.databinding.VipActivityBinding;
import com.draromex.userlib.dialog.PayResultDialog;
import com.draromex.userlib.dialog.PayTypeDialog;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.ContractActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import net.ApiClient;
import net.ApiService;

import config.AppConfig;
import user.UserSession;
import util.DateFormatter;

public class VipActivity extends BaseActivity {

    private VipActivityBinding binding;
    private BaseQuickAdapter<VipItem, BaseViewHolder> vipAdapter;
    private IWXAPI wxApi;
    /**
     * Set by onPayTypeSelected before the order request starts, and read again in fetchPayParams
     * after two asynchronous replies, both as a request argument and to pick the SDK to launch;
     * only 1 and 2 launch a payment.
     */
    private int payType;


    // 会员商品
    private static class VipItem {
        /**
         * The list row shows only name, price and discount; productId is what createOrder sends to
         * the server.
         */
        public String productId;
        public String name;
        public String icon;
        public String price;
        public String originalPrice;
        public String discount;
    }

    /**
     * Uses a plain Intent with no extras, so the screen takes no arguments and gets everything
     * from the API and UserSession.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLightStatusBar(true);
        
        // ViewBinding 初始化
        binding = VipActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(binding.toolbar);

        // 初始化微信 API
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // The app id must be registered with the WeChat API before launchWeChatPay calls sendReq
        // on this same instance.
        wxApi.registerApp(AppConfig.WX_APP_ID);

        // Each entry is a drawable resource id that the adapter below sets directly as the row
        // image.
        List<Integer> ids = new ArrayList<>();
        ids.add(R.mipmap.vip_1);
        ids.add(R.mipmap.vip_2);
        ids.add(R.mipmap.vip_3);
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(
                R.layout.vip_item_info, ids) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Integer item) {
                helper.setImageResource(R.id.iv_image, item);
            }
        };

        // 横向滚动的会员权益图
        binding.rvInfo.setAdapter(adapter);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Header 逻辑
        setSupportActionBar(binding.toolbar);
        // The toolbar's navigation icon behaves exactly like the system back button.
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // 会员商品列表 Adapter
        vipAdapter = new BaseQuickAdapter<VipItem, BaseViewHolder>(R.layout.vip_item_vip, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, VipItem item) {
                // The list starts empty because null data is passed to the constructor; rows
                // appear only when loadVipProducts calls setList.
                helper.setText(R.id.tv_title, item.name)
                        .setText(R.id.tv_price, item.price)
                        .setText(R.id.tv_discount, item.discount);
            }
        };
        // Only taps on iv_image inside a row are reported, with the row position that
        // onProductChildClick uses to look up the item.
        vipAdapter.addChildClickViewIds(R.id.iv_image);
        vipAdapter.setOnItemChildClickListener(this::onProductChildClick);

        // 纵向的会员开通列表
        binding.rvGood.setAdapter(vipAdapter);
        binding.rvGood.setLayoutManager(new LinearLayoutManager(this));

        // 底部文字和协议
        SpannableString qqSpan = new SpannableString(AppConfig.SERVICE_QQ);
        // The whole QQ number, from index 0 to its length, becomes one clickable span that opens
        // the contact through DateFormatter.openContact.
        qqSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DateFormatter.openContact(VipActivity.this, "qq", AppConfig.SERVICE_QQ);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(""));
            }
        }, 0, qqSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString contractSpan = new SpannableString("《会员服务协议》");
        contractSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ContractActivity.start(VipActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(""));
            }
        }, 0, contractSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTip.setText("1.若开通VIP会员后10分钟内标识仍然没有点亮，请退出账号重新登录进行尝试，或联系客服QQ：");
        binding.tvTip.append(qqSpan);
        binding.tvTip.append("\n2.开通请您务必查阅");
        binding.tvTip.append(contractSpan);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        // 注册微信支付结果广播
        IntentFilter payFilter = new IntentFilter();
        // Both actions stay registered until onDestroy unregisters the receiver, and registration
        // comes before any payment can be started from this screen.
        payFilter.addAction("com.jiasheng.lofi.wxapi.WXPayEntryActivity.ACTION_PAY_OK");
        payFilter.addAction("com.jiasheng.lofi.wxapi.WXPayEntryActivity.ACTION_PAY_ERROR");
        registerReceiver(payResultReceiver, payFilter);
        // Loading starts last, once vipAdapter exists, because onNext writes into it.
        loadVipProducts();
    }

    /**
     * Requests the product list on the io scheduler and handles the reply on the main thread,
     * where the adapter may be touched; the subscription goes into compositeDisposable.
     */
    private void loadVipProducts() {
        ApiClient.getInstance().getRetrofit().create(ApiService.class)
                .getVipProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull JsonObject json) {
                        List<VipItem> items = new ArrayList<>();
                        // Example: code 200 with a data array of 3 objects gives 3 rows in array
                        // order; any other code shows the server message and leaves items empty.
                        if (json.get("code").getAsInt() == 200) {
                            // api列表解析到本地模型
                            JsonArray array = json.get("data").getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject product = array.get(i).getAsJsonObject();
                                VipItem item = new VipItem();
                                item.productId = product.get("").getAsString();
                                item.name = product.get("name").getAsString();
                                item.icon = product.get("icon").getAsString();
                                item.price = product.get("price").getAsString();
                                item.originalPrice = product.get("original_money").getAsString();
                                item.discount = product.get("discount").getAsString();
                                items.add(item);
                            }
                        } else {
                            String errorMsg = json.get("message").getAsString();
                            showMessage(errorMsg);
                        }
                        // 更新会员列表，失败时为空列表
                        vipAdapter.setList(items);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport error only shows a message and leaves the list unchanged,
                        // unlike a non-200 reply, which clears it.
                        showMessage("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onProductChildClick(BaseQuickAdapter<?, ?> adapter, View v, int pos) {
        // A vipLevel of "100" returns here before any dialog opens, so no order can be created.
        if (UserSession.vipLevel.equals("100")) {
            showMessage("您是永久会员，请勿重复购买！");
            return;
        }

        VipItem item = vipAdapter.getItem(pos);
        // The dialog is shown with the item's price, and the chosen type is passed back together
        // with the same item captured here.
        new PayTypeDialog(this, type -> onPayTypeSelected(item, type)).show(item.price);
    }

    private void onPayTypeSelected(VipItem item, int type) {
        // Kept in the field rather than passed along because fetchPayParams needs it after the
        // order request returns.
        payType = type;
        createOrder(item.productId);
    }

    /**
     * Loading is shown on subscribe and stays up on success, since fetchPayParams continues the
     * flow and hides it; every failure path here hides it.
     */
    private void createOrder(String productId) {
        ApiClient.getInstance().getRetrofit().create(ApiService.class)
                .createOrder(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(@NonNull JsonObject json) {
                        if (json.get("code").getAsInt() == 200) {
                            // 下单成功后用订单号获取支付参数
                            JsonObject dataObj = json.get("data").getAsJsonObject();
                            String orderId = dataObj.get("").getAsString();
                            // Chains straight into the pay-parameter request with the returned
                            // order id, while loading is still visible.
                            fetchPayParams(orderId);
                        } else {
                            hideLoading();
                            String errorMsg = json.get("message").getAsString();
                            showMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        showMessage("");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }
                });
    }

    /**
     * The order id is sent as a JSON string; for example, order id A1 becomes {"order_id":"A1"},
     * sent with "vip", the stored payType and "app". Loading is shown again on subscribe and
     * hidden as soon as any reply or error arrives, before a payment app is launched.
     */
    private void fetchPayParams(String orderId) {
        JsonObject params = new JsonObject();
        params.addProperty("order_id", orderId);
        String paramStr = params.toString();
        ApiClient.getInstance().getRetrofit().create(ApiService.class)
                .getPayConfig("vip", payType, "app", paramStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(@NonNull JsonObject json) {
                        hideLoading();
                        if (json.get("code").getAsInt() == 200) {
                            // 1 为微信支付，2 为支付宝支付
                            if (payType == 1) {
                                // WeChat needs config as an object of separate fields, while
                                // Alipay below reads the same key as one string, so the type read
                                // depends on payType.
                                JsonObject config = json.get("data").getAsJsonObject().get("config").getAsJsonObject();
                                launchWeChatPay(config);
                            } else if (payType == 2) {
                                String payInfo = json.get("data").getAsJsonObject().get("config").getAsString();
                                launchAliPay(payInfo);
                            }
                        } else {
                            String errorMsg = json.get("message").getAsString();
                            showMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        showMessage("");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }
                });
    }

    /**
     * Copies seven fields from the config object into a PayReq and hands it to the WeChat API; the
     * outcome is not returned here but handled by payResultReceiver. If a field is missing, the
     * exception is caught and printed, and no request is sent.
     */
    private void launchWeChatPay(JsonObject json) {
        try {
            PayReq req = new PayReq();
            req.appId = json.get("appid").getAsString();
            req.partnerId = json.get("partnerid").getAsString();
            req.prepayId = json.get("prepayid").getAsString();
            req.packageValue = json.get("package").getAsString();
            req.nonceStr = json.get("noncestr").getAsString();
            req.timeStamp = json.get("timestamp").getAsString();
            req.sign = json.get("sign").getAsString();
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs inside map on the io scheduler; the
     * value from just(1) only triggers that single call, and the result map is handled on the main
     * thread.
     */
    private void launchAliPay(String payInfo) {
        Observable.just(1)
                .map(new Function<Integer, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(@NonNull Integer integer) throws Exception {
                        PayTask alipay = new PayTask(VipActivity.this);
                        return alipay.payV2(payInfo, true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Map<String, String> map) {
                        String resultStatus = map.get("resultStatus");
                        // Only a resultStatus of "9000" opens the success dialog; a null status or
                        // any other value shows the failure message.
                        if (resultStatus != null && resultStatus.equals("9000")) {
                            showMessage("");
                            showPaySuccessDialog();
                        } else {
                            showMessage("");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, it runs on the main thread, so it can
     * show messages and dialogs directly. Intents without an action are ignored, and the OK action
     * leads to the same success dialog as an Alipay "9000" result.
     */
    private final BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;

            if ("com.jiasheng.lofi.wxapi.WXPayEntryActivity.ACTION_PAY_OK".equals(action)) {
                showMessage("");
                showPaySuccessDialog();
            } else if ("com.jiasheng.lofi.wxapi.WXPayEntryActivity.ACTION_PAY_ERROR".equals(action)) {
                showMessage("");
            }
        }
    };

    private void showPaySuccessDialog() {
        // Both payment paths meet here; verifyMembership is handed to the dialog as its callback.
        new PayResultDialog(this, this::verifyMembership).show("");
    }

    private void verifyMembership() {
        // Reloads user info through UserSession; CheckCallback shows loading while the refresh
        // runs and finishes this activity when it completes.
        UserSession.refreshUserInfo(this, "", new CheckCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate; skipping it would leave the receiver registered
        // after this activity is destroyed.
        unregisterReceiver(payResultReceiver);
        super.onDestroy();
    }
}
