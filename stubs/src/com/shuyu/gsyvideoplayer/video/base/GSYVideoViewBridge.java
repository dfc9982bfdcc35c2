// Stand-in for GSYVideoPlayer's GSYVideoViewBridge (com.shuyu.gsyvideoplayer): the player's media manager.
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {

    void stop();
}
