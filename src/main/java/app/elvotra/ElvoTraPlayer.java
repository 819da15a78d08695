/*
 * Declares the audio player contract together with a factory and a listener interface. The factory
 * builds a player for a Context, a LynxContext and an instance id. Through the listener, a player
 * reports buffering, progress, state, tag changes, video info, completion and errors. Settings
 * such as source URL, play and display modes, speed, muting and looping are pushed in through
 * setters.
 */
package app.elvotra;

import android.content.Context;

import com.lynx.tasm.behavior.LynxContext;

import org.json.JSONException;

import playerinfo.VideoInfo;

/**
 * Contract for an audio player. ElvoTraPlayerView calls start when attached to a window and release
 * when detached.
 */
public interface ElvoTraPlayer {

    /**
     * Builds one player bound to the given Android context, Lynx context and Lynx instance id.
     */
    interface PlayerFactory {
        ElvoTraPlayer create(Context context, LynxContext lynxContext, int instanceId);
    }

    interface PlayerListener {
        void onBufferingUpdate(int percent);

        void onCompletion();

        void onError(int code, String message);

        void onPlayerStateChanged(PlayerInfo reactionPopup);

        void onProgress(int progress);

        void onTagChanged(String tag);

        void onVideoInfo(VideoInfo requestParam);
    }

    long getBufferedPosition();

    long getCurrentPosition();

    int getDuration();

    PlayerInfo getPlayerInfo();

    String getPlayerId();

    int getPlayerState();

    void pause();

    void release();

    /**
     * Declared to throw JSONException, so callers must catch or propagate it.
     */
    void reportMonitorInfo() throws JSONException;

    void setAudioTag(String tag);

    void setAutoPlay(boolean autoPlay);

    void setDisplayMode(DisplayMode displayMode);

    void setLooping(boolean looping);

    void setMediaInfo(MediaInfo fetchLogger);

    void setMuted(boolean muted);

    void setPlayMode(PlayMode playMode);

    void setPlayerListener(PlayerListener playerListener);

    void setPlayerType(String playerType);

    void setSourceUrl(String sourceUrl);

    void setPlaySpeed(int speed);

    void start();

    void stop();
}
