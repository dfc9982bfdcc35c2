// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), a video player
// view. A video renderer is not rebuilt: this plain view shows the address it was set up with,
// beside the title and back/fullscreen button views that ShowVideoActivity hides or listens to.
// The other calls do nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final TextView urlTextView;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        urlTextView = new TextView(context);
        urlTextView.setTextColor(Color.WHITE);
        addView(urlTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        titleTextView = new TextView(context);
        addView(titleTextView);
        backButton = new ImageView(context);
        addView(backButton);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return () -> {
        };
    }

    public void setLooping(boolean looping) {
    }

    public void setSpeed(float speed) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        urlTextView.setText(url);
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
    }

    public void release() {
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }
}
