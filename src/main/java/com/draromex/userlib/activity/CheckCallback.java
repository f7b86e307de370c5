package com.draromex.userlib.activity;

import io.reactivex.disposables.Disposable;

import user.UserSession;

/**
 * 支付成功后刷新用户信息的回调，完成后关闭会员页面
 */
class CheckCallback implements UserSession.Callback {

    final VipActivity this$0;

    CheckCallback(VipActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFinish() {
        this.this$0.hideLoading();
        this.this$0.finish();
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.this$0.compositeDisposable.add(d);
        this.this$0.showLoading();
    }
}
