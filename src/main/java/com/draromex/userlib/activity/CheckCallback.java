/*
 * Ties a user-info refresh to the VIP screen: on subscribe it records the subscription in the
 * activity and shows loading, and on finish it hides loading and closes the screen.
 */
package com.draromex.userlib.activity;

import io.reactivex.disposables.Disposable;

import user.UserSession;

/**
 * 支付成功后刷新用户信息的回调，完成后关闭会员页面
 */
class CheckCallback implements UserSession.Callback {

    final VipActivity activity;

    CheckCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
        activity.finish();
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.compositeDisposable.add(d);
        activity.showLoading();
    }
}
