// Stand-in for the video engine SDK's PrimaryPlayerListener (an outside SDK, not here): the callbacks of the
// player's primary listener (its playback state events only).
package com.ss.ttvideoengine;

import android.view.Surface;
import com.ss.texturerender.TextureRenderer;
import java.util.Map;
import videomodel.VideoInfo;

public interface PrimaryPlayerListener {
    void onPrepared(Player engine, int retry);
    void onCompletion(Player engine, int retry);
    void onBufferUpdate(Player engine, int buffer, int netSpeed);
    void onSeekComplete(Player engine, int retry);
    void onStart(Player engine);
    void onPause(Player engine);
    void onResume(Player engine);
    void onRenderStart(Player engine, int retry);
    void onRelease(Player engine);
    void onVideoInfo(VideoInfo videoInfo);
    void onSpeedChanged(int speed);
    void onFirstFrame(Player engine);
    void onEnd(Player engine);
    void onLoad(Player engine);
    int onRenderFrame(Player engine, TextureRenderer renderer, Surface surface);
}
