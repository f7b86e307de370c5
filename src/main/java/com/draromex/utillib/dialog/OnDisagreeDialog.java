/*
 * Builds a modal two-button dialog whose buttons each close it and then report one choice to the
 * listener; the agreement text view is passed to AgreementDialog.linkContract.
 */
package com.draromex.utillib.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.jiasheng.lofi.R;

/**
 * Shown when the agreement is refused: agree and go on, or leave the app.
 */
public class OnDisagreeDialog extends AppCompatDialog {

    public interface Listener {
        void onAgree();

        void onExit();
    }

    public OnDisagreeDialog(Context context, Listener listener) {
        super(context);
        setContentView(R.layout.on_disagree_dialog);
        // Not cancelable, so Back or a touch outside cannot close it without a choice.
        setCancelable(false);
        AgreementDialog.linkContract(findViewById(R.id.text_agreement));
        findViewById(R.id.button_agree).setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.button_exit).setOnClickListener(v -> {
            dismiss();
            listener.onExit();
        });
    }
}
