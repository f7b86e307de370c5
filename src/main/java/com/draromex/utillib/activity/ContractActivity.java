package com.draromex.utillib.activity;

import android.content.Context;
import android.content.Intent;

public class ContractActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContractActivity.class));
    }
}
