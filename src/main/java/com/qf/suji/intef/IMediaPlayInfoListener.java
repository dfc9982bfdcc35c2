/*
 * Declares callbacks that mirror MediaPlayer's error, buffering, completion and seek-complete
 * events, plus one that passes the current position as an int.
 */
package com.qf.suji.intef;

import android.media.MediaPlayer;

public interface IMediaPlayInfoListener {

    void onError(MediaPlayer mp, int what, int extra);

    void onBufferingUpdate(MediaPlayer mp, int percent);

    void onCompletion(MediaPlayer mp);

    void onSeekBarProgress(int currentPosition);

    void onSeekComplete(MediaPlayer mp);
}
