// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer): a player frame (title, state,
// back and fullscreen buttons) that keeps the url and play state; it does not render video.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {

    private TextView titleTextView;
    private TextView stateTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;

    private String url;
    private String title;
    private boolean playing;
    private boolean looping;
    private float speed = 1f;
    private boolean needLockFull;
    private boolean fullscreen;

    // Where the view sat before going fullscreen.
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private int normalBackVisibility;

    private final GSYVideoViewBridge videoManager = () -> {
        playing = false;
        showState("已停止");
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        build(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = dp(8);
        int icon = dp(40);

        stateTextView = new TextView(context);
        stateTextView.setTextColor(Color.WHITE);
        stateTextView.setGravity(Gravity.CENTER);
        stateTextView.setPadding(pad, pad, pad, pad);
        addView(stateTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateTextView.setOnClickListener(v -> togglePlay());

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setPadding(pad, pad, pad, pad);
        addView(backButton, new LayoutParams(icon, icon, Gravity.TOP | Gravity.START));
        backButton.setOnClickListener(v -> exitFullscreen());

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setPadding(icon + pad, pad, pad, pad);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        addView(fullscreenButton, new LayoutParams(icon, icon, Gravity.BOTTOM | Gravity.END));

        showState("未设置视频");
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
        return videoManager;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    /**
     * Keeps the url and title; the cache arguments are accepted but nothing is downloaded.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        this.title = title;
        this.playing = false;
        titleTextView.setText(title);
        showState(url == null || url.isEmpty() ? "未设置视频" : "准备播放");
        return true;
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            playing = false;
            showState("无视频地址");
            return;
        }
        playing = true;
        showState("播放中" + (looping ? "（循环）" : "") + " " + speed + "x");
    }

    public void release() {
        playing = false;
        showState(url == null ? "未设置视频" : "已释放");
    }

    /**
     * Moves this view over the whole activity content and hides the status bar.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (fullscreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalBackVisibility = backButton.getVisibility();
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton.setVisibility(View.VISIBLE);
        fullscreen = true;
        return this;
    }

    private void exitFullscreen() {
        if (!fullscreen) {
            return;
        }
        Activity activity = findActivity(getContext());
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        backButton.setVisibility(normalBackVisibility);
        normalParent = null;
        fullscreen = false;
    }

    private void togglePlay() {
        if (playing) {
            playing = false;
            showState("已暂停");
        } else {
            startPlayLogic();
        }
    }

    private void showState(String state) {
        stateTextView.setText(url == null || url.isEmpty() ? state : state + "\n" + url);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
