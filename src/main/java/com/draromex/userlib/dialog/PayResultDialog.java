package com.draromex.userlib.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 支付结果：确定后关闭并执行回调
 */
public class PayResultDialog extends AlertDialog {

    public PayResultDialog(Context context, Runnable onConfirm) {
        super(context);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> onConfirm.run());
    }

    public void show(String message) {
        setMessage(message);
        show();
    }
}
