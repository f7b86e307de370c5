/*
 * Plays one video from the URL passed under the "url" extra. launchWithUrl builds that Intent, and
 * onCreate reads it back, sets up the toolbar, attaches a standard MediaController, gives the URI
 * to the VideoView and then asks AdManager to show an ad.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draromex.education.databinding.VideoActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import ads.AdManager;

/**
 * 播放视频的Activity
 */
public class VideoActivity extends BaseActivity {
    /**
     * ViewBinding
     */
    private VideoActivityBinding binding;
    
    /**
     * 启动本Activity时传入的url。
     *
     * @param context 上下文对象
     * @param url     视频url
     */
    public static void launchWithUrl(@NonNull Context context, @NonNull String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        // Must match the key read in onCreate.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setLightStatusBar(true);
        binding = VideoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        initToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        
        String url = getIntent().getStringExtra("url");
        // The controller supplies the play, pause and seek controls. No start() call is made here,
        // so playback begins only when the user presses play.
        binding.videoView.setMediaController(new MediaController(this));
        binding.videoView.setVideoURI(Uri.parse(url));
        
        showAd();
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
        // Both callbacks do nothing, so the ad does not affect playback.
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
