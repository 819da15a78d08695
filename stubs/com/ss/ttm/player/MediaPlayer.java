// Stand-in for the video engine SDK's native MediaPlayer (an outside SDK, not here): it keeps the
// options, volume, mute, looping, display and listeners it is given; there is no playback, so it
// never calls a listener and its position and playable duration stay 0.
package com.ss.ttm.player;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayer {
    private final Map<Integer, Integer> intOptions = new HashMap<>();
    private final Map<Integer, String> stringOptions = new HashMap<>();
    private final int playerType;
    private boolean mute;
    private boolean looping;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private VideoSurface display;
    private OnSeekCompleteListener seekCompleteListener;
    private OnCompletionListener completionListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnInfoListener infoListener;
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnBufferingUpdateListener bufferingUpdateListener;
    private OnSurfaceChangedListener surfaceChangedListener;

    public MediaPlayer(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    /**
     * Always 0 here, whatever has been called, because the stub keeps no player state.
     */
    public int getStateValue() {
        return 0;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getPlayableDuration() {
        return 0;
    }

    /**
     * Gives only what setIntOption stored for that key, otherwise def; no value comes from a
     * running player.
     */
    public int getIntOption(int key, int def) {
        Integer value = intOptions.get(key);
        return value != null ? value : def;
    }

    public void setIntOption(int key, int value) {
        intOptions.put(key, value);
    }

    public void setStringOption(int key, String value) {
        stringOptions.put(key, value);
    }

    public boolean isMute() {
        return mute;
    }

    public void setIsMute(boolean mute) {
        this.mute = mute;
    }

    /** Whether muting goes through the volume (0) rather than the mute switch: only at 0 volume. */
    public boolean mutesByVolume() {
        // Exact float compare: setVolume(0f, 0f) gives true, while a pair such as (0f, 0.5f) gives
        // false; the mute flag plays no part.
        return leftVolume == 0f && rightVolume == 0f;
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setDisplay(VideoSurface display) {
        this.display = display;
    }

    /**
     * Only the display is dropped; options, listeners, volume and mute stay set, so getters still
     * answer after release.
     */
    public void release() {
        display = null;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    public void setOnSurfaceChangedListener(OnSurfaceChangedListener listener) {
        surfaceChangedListener = listener;
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayer mp, int percent);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent, int extra);
    }

    public interface OnSurfaceChangedListener {
        void onSurfaceChanged(MediaPlayer mp);
    }
}
