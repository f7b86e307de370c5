/*
 * Shows one image, loaded from the URL passed in the launching Intent, in a zoomable view that
 * starts fitted to the screen. launchWithUrl puts the URL under the "url" extra, and onCreate
 * reads it back under the same key. onCreate inflates the layout, sends the toolbar back button to
 * onBackPressed, starts the Glide load with placeholder and error images, and finally asks
 * AdManager to show an ad.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jiasheng.lofi.R;
import com.draromex.education.databinding.ImageActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import ads.AdManager;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

/**
 * 显示图片的Activity
 */
public class ImageActivity extends BaseActivity {
    /**
     * ViewBinding
     */
    private ImageActivityBinding binding;
    
    /**
     * 启动本Activity时传入的url。
     *
     * @param context 上下文对象
     * @param url     图片url
     */
    public static void launchWithUrl(@NonNull Context context, @NonNull String url) {
        Intent intent = new Intent(context, ImageActivity.class);
        // This key must match the one read in onCreate, or the Activity starts with no URL to
        // load.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用ViewBinding
        binding = ImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // 设置toolbar
        initToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        
        // 设置展示类型
        binding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        
        // 获取url，并加载图片
        String url = getIntent().getStringExtra("url");
        // Glide.with(this) ties the request to this Activity's lifecycle, so an unfinished load is
        // dropped when the screen closes. The placeholder stays until the image arrives, and the
        // error image replaces it if loading fails.
        Glide.with(this)
                .load(url)
                .placeholder(R.mipmap.all_image_place)
                .error(R.mipmap.all_image_error)
                .into(binding.imageView);
        
        // 显示广告
        showAd();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Toolbar的返回按钮的点击事件
     *
     * @param view Toolbar的返回按钮
     */
    private void goBack(View view) {
        onBackPressed();
    }
    
    /**
     * 显示广告
     */
    private void showAd() {
        // Runs after the image load has started. Both callbacks do nothing, so the image screen
        // behaves the same whether or not an ad appears.
        AdManager.getInstance().showAd(this, 1,
                new AdManager.AdCloseListener() {
                    @Override
                    public void onAdShow() {
                    
                    }
                    
                    @Override
                    public void onAdClose() {
                    
                    }
                }
        );
    }
}
