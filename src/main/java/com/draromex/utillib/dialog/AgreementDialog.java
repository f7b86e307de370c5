package com.draromex.utillib.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.draromex.utillib.activity.ContractActivity;
import com.jiasheng.lofi.R;

/**
 * The privacy agreement the first run must accept.
 */
public class AgreementDialog extends AppCompatDialog {

    public interface Listener {
        void onAgree();

        void onDisagree();
    }

    public AgreementDialog(Context context, Listener listener) {
        super(context);
        setContentView(R.layout.agreement_dialog);
        setCancelable(false);
        linkContract(findViewById(R.id.text_agreement));
        findViewById(R.id.button_agree).setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.button_disagree).setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
    }

    /** Makes the text's 《用户协议》 a link to ContractActivity. */
    static void linkContract(TextView textView) {
        String text = textView.getText().toString();
        String link = "《用户协议》";
        int start = text.indexOf(link);
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ContractActivity.start(widget.getContext());
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
