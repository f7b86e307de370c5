package com.draromex.userlib.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;

import com.draromex.userlib.databinding.PayTypeDialogBinding;

/**
 * 选择支付方式：1 微信，2 支付宝
 */
public class PayTypeDialog extends AppCompatDialog {

    public interface Listener {
        void onSelected(int type);
    }

    private final PayTypeDialogBinding binding;

    public PayTypeDialog(Context context, Listener listener) {
        super(context);
        binding = PayTypeDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.ivWx.setOnClickListener(v -> select(1));
        binding.ivZfb.setOnClickListener(v -> select(2));
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvCommit.setOnClickListener(v -> {
            dismiss();
            listener.onSelected(binding.ivWx.isSelected() ? 1 : 2);
        });
        select(1);
    }

    private void select(int type) {
        binding.ivWx.setSelected(type == 1);
        binding.ivZfb.setSelected(type == 2);
    }

    public void show(String price) {
        binding.tvPrice.setText(price);
        show();
    }
}
