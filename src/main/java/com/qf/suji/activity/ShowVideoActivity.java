/*
 * Plays one looping video whose title and address come from the starting intent's videoTitle and
 * videoUrl extras. The player's own title and back button are hidden in favour of the screen's top
 * bar, and its fullscreen button opens fullscreen mode. Cached video is kept in a video_cache
 * folder inside the documents folder, which SetActivity's cache clearing also empties, and
 * playback is stopped in onDestroy.
 */
package com.qf.suji.activity;

import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.suji.R;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityShowVideoBinding;
import com.qf.suji.viewmodel.ShowVideoViewModel;

import java.io.File;
import java.util.List;

public class ShowVideoActivity extends BaseMvvmActivity<ActivityShowVideoBinding, ShowVideoViewModel, BaseViewModel> implements View.OnClickListener {
    private String videoTitle;
    private String videoUrl;

    @Override
    protected View getLoadSirView() {
        return this.viewDataBinding.getRoot();
    }

    @Override
    public ShowVideoViewModel getViewModel() {
        return new ViewModelProvider(this, new ShowVideoViewModel.ShowVideoViewModelFactory()).get(ShowVideoViewModel.class);
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {
    }

    @Override
    protected void init() {
        this.viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        this.viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        // Both fields stay null when there is no intent, and the player then gets a null address.
        if (getIntent() != null) {
            videoTitle = getIntent().getStringExtra("videoTitle");
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        this.viewDataBinding.top.titleTextTitle.setText(videoTitle);
        this.viewDataBinding.top.layoutBack.setOnClickListener(this);

        // Created on demand inside the documents folder; clearing the cache in SetActivity deletes
        // its files but leaves the folder.
        File videoCacheDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/video_cache/");
        if (!videoCacheDir.exists()) {
            videoCacheDir.mkdirs();
        }
        //隐藏title
        this.viewDataBinding.standardGsyVideoplayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        this.viewDataBinding.standardGsyVideoplayer.getBackButton().setVisibility(View.GONE);
        // Releases any earlier player state before the new source is configured.
        this.viewDataBinding.standardGsyVideoplayer.release();
        this.viewDataBinding.standardGsyVideoplayer.setLooping(true);// 循环播放
        this.viewDataBinding.standardGsyVideoplayer.setSpeed(1.0F);// 播放速度1X
        this.viewDataBinding.standardGsyVideoplayer.setNeedLockFull(true);
        // Passes the cache folder together with the address, and an empty player title because the
        // top bar already shows the title.
        this.viewDataBinding.standardGsyVideoplayer.setUp(videoUrl, true, videoCacheDir, "");
        // Replaces the fullscreen button's handler so it opens fullscreen with this activity as
        // host.
        this.viewDataBinding.standardGsyVideoplayer.getFullscreenButton().setOnClickListener(view -> {
            this.viewDataBinding.standardGsyVideoplayer.startWindowFullscreen(ShowVideoActivity.this, false, true);
        });
        this.viewDataBinding.standardGsyVideoplayer.startPlayLogic();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_video;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player's shared manager so playback does not continue after the screen closes.
        this.viewDataBinding.standardGsyVideoplayer.getGSYVideoManager().stop();
    }
}
