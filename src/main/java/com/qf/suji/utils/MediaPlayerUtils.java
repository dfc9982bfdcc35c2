/*
 * Plays one audio source per instance. setNetPath gives the source, then start prepares it
 * asynchronously and plays it once ready, releasing the player on completion or error.
 */
package com.qf.suji.utils;

import android.media.MediaPlayer;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class MediaPlayerUtils {
    private static final String TAG = "MediaPlayerUtils";
    // Callers drop their instance right after start(); a collected MediaPlayer stops playing, so
    // players are held here until they complete or fail.
    private static final Set<MediaPlayer> PLAYING = new HashSet<>();

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean hasSource;

    public void setNetPath(String url) {
        try {
            mediaPlayer.setDataSource(url);
            hasSource = true;
        } catch (Exception e) {
            Log.e(TAG, "setNetPath: " + url, e);
        }
    }

    public void start() {
        // A failed or missing setNetPath releases the player at once, and the instance cannot play
        // after that.
        if (!hasSource) {
            mediaPlayer.release();
            return;
        }
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(this::release);
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            release(mp);
            return true;
        });
        // Added before prepareAsync, so the player is already held when a callback removes it.
        PLAYING.add(mediaPlayer);
        mediaPlayer.prepareAsync();
    }

    private void release(MediaPlayer mp) {
        PLAYING.remove(mp);
        mp.release();
    }
}
