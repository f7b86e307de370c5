package com.draromex.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.draromex.education.databinding.ContractActivityBinding;

/** The user agreement, from R.string.user_agreement. */
public class ContractActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContractActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        ContractActivityBinding binding = ContractActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
