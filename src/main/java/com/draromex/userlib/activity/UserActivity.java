package com.draromex.userlib.activity;

import android.content.Context;
import android.content.Intent;

import com.draromex.utillib.activity.BaseActivity;

public class UserActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserActivity.class));
    }
}
