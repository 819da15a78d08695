// Stand-in for the video engine SDK's PlayerListener (an outside SDK, not here): the player's event callbacks,
// one per playback event of a Player.
package com.ss.ttvideoengine;

import android.view.Surface;
import com.ss.texturerender.TextureRenderer;
import java.util.Map;
import videomodel.VideoInfo;

public interface PlayerListener {
    void onPrepared(Player engine, int retry);
    void onCompletion(Player engine, int retry);
    void onBufferUpdate(Player engine, int buffer, int netSpeed);
    void onSeekComplete(Player engine, int retry);
    void onStart(Player engine);
    void onPause(Player engine);
    void onResume(Player engine);
    void onStop(Player engine);
    void onRenderStart(Player engine, int retry);
    void onRelease(Player engine);
    void onVideoInfo(VideoInfo videoInfo);
    void onSpeedChanged(int speed);
    void onSizeChanged(int width, int height);
    void onProgress(int position, int duration);
    void onBufferChanged(int pos, int length, int size);
    void onLoop(int pos);
    void onSourceChanged(VideoInfo videoInfo, String url);
    void onError(PlayerErrorInfo error, int retry);
    void onInfo(int what, Map t);
    void onVolumeChanged(int volume);
    void onOptionChanged(Map t);
    void onTimedEvent(Player player, int type, long pos, long posUs, Map<Integer, String> event);
    void onFirstFrame(Player engine);
    void onEnd(Player engine);
    void onLoad(Player engine);
    int onRenderFrame(Player engine, TextureRenderer renderer, Surface surface);
    void onStatusChanged(Player player, int status);
}
