/*
 * Wraps a native MediaPlayer for playback engines built on top of it, keeping every playback
 * setting in fields so that settings made before a player exists can be pushed onto it later. init
 * writes process-wide PlayerSettings from the player type, applyOptions and applyHardwareDecode
 * copy the stored fields onto a newly assigned player, and attachListeners sends player callbacks
 * through a weakly referencing proxy to overridable hooks. Option setters and getters work in one
 * of two modes: when useParamStore is positive most values go through paramStore and each write
 * result goes to eventSink; otherwise they live in fields. A subclass must assign player before
 * calling applyOptions, applyHardwareDecode, isSupportedType or release, since those use it
 * without a null check.
 */
package com.ss.ttvideoengine;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.ttm.player.MediaPlayer;
import com.ss.ttm.player.PlayerSettings;
import com.ss.ttm.player.VideoSurface;

import config.OptionSink;
import config.OptionStore;

import utils.Logger;
import utils.StatusMonitor;
import utils.VideoEventLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds engine state and option routing; subclasses create the player and override the protected
 * on* hooks to react to playback events.
 */
public abstract class BaseVideoEngine {
    /**
     * Shared by all instances: it starts at 1 and init clears it, so only the first engine
     * initialised in the process records lastPlayerType as 1 and every later one records 0.
     */
    private static int sFirstInit = 1;
    protected Context appContext;
    protected OptionStore paramStore;
    protected OptionSink eventSink;
    /**
     * When greater than zero, getIntParam and the other getters read paramStore instead of their
     * fallback, and most option setters write to paramStore and pass the result to eventSink, so
     * paramStore and eventSink must then be non-null.
     */
    protected int useParamStore;
    protected MediaPlayer player;

    protected int playerType;

    protected String tag = "";
    protected int playbackState;
    protected String playUrl = "";
    protected int cacheSize;
    protected int sourceFps = -1;
    protected boolean lowLatency;
    protected int outputMode = 1;
    protected int videoDuration;
    protected String subtitleUrl = null;
    protected boolean rendering;
    protected boolean released;
    private String sessionToken = "";

    protected String cacheDir = "";
    protected long startTimeMs;
    protected int lastPlayerType;

    /**
     * Forwards every player callback to the engine, holding it only through a WeakReference so the
     * player's listener registration does not keep the engine reachable; once the engine is
     * collected, callbacks do nothing and the boolean ones report false.
     */
    private static class EngineListenerProxy implements MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
            MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSurfaceChangedListener {
        private final WeakReference<BaseVideoEngine> engineRef;

        public EngineListenerProxy(BaseVideoEngine engine) {
            this.engineRef = new WeakReference<>(engine);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            BaseVideoEngine engine = engineRef.get();
            if (engine == null) return;
            engine.onCompletion(mp);
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            BaseVideoEngine engine = engineRef.get();
            if (engine == null) return false;
            return engine.onInfo(mp, what, extra);
        }

        @Override
        public void onSeekComplete(MediaPlayer mp, int percent) {
            BaseVideoEngine engine = engineRef.get();
            if (engine == null) return;
            engine.onSeekComplete(mp, percent);
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            BaseVideoEngine engine = engineRef.get();
            if (engine == null) return;
            engine.onPrepared(mp);
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            BaseVideoEngine engine = engineRef.get();
            if (engine == null) return false;
            return engine.onError(mp, what, extra);
        }

        @Override
        public void onSurfaceChanged(MediaPlayer mp) {
            BaseVideoEngine engine = engineRef.get();
            if (engine == null) return;
            // The player's callback carries no released flag, so the proxy always passes true to
            // the engine hook.
            engine.onSurfaceChanged(mp, true);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent, int extra) {
            BaseVideoEngine engine = engineRef.get();
            if (engine == null) return;
            engine.onBufferingUpdate(mp, percent, extra);
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            BaseVideoEngine engine = engineRef.get();
            if (engine == null) return;
            engine.onVideoSizeChanged(mp, width, height);
        }
    }

    protected boolean muted;
    protected boolean prepared;
    protected String sourceUrl;
    protected String proxyHost = "";
    protected boolean lowLatencyFlag;
    protected String[] headerArray = null;
    protected String customString = "";
    protected int videoMode;
    protected int audioStreamType;
    protected VideoSurface defaultDisplay;

    /**
     * Strong reference to the proxy built by attachListeners; reset drops it.
     */
    protected EngineListenerProxy listener;
    protected StatusMonitor statusMonitor;
    protected HashMap<Integer, Integer> options = null;
    protected int seekCount;
    protected int playbackMode;
    protected int errorCount;
    protected int videoCodecId = -1;
    protected int audioCodecId = -1;
    protected int volumeLevel;

    protected boolean seekPending;

    protected PlaybackStatsCollector statsCollector;
    protected boolean autoplay;
    protected boolean flipped;
    protected boolean preparing;
    protected boolean stalled;
    protected boolean buffering;
    protected int seekTarget;
    protected Surface surface;
    protected SurfaceHolder surfaceHolder;

    protected boolean paused;
    protected boolean started;
    protected boolean stopped;
    protected boolean keepScreenOn;
    protected boolean fullscreen;
    protected boolean attached;
    protected boolean autoStart = true;
    protected int pendingStart;

    protected boolean completed;
    protected long lastProgressMs;

    protected boolean looping;
    protected int bufferedPercent;

    /**
     * A negative value means no volume was requested; applyOptions replays leftVolume and
     * rightVolume only when both are zero or more.
     */
    protected float leftVolume = -1.0f;
    protected float rightVolume = -1.0f;

    protected int videoWidth;
    protected int videoHeight;
    protected int rotationDegrees;
    protected int qualityIndex;
    protected int dropFrameCount;
    protected int keyframeInterval;
    protected int bitrateLimit;
    protected int muteOption;
    protected boolean audioEnabled = true;
    protected int subtitleTrack;
    protected int frameRate = 30;
    protected int seekOffset;
    protected long seekTimestampMs;
    protected int hardwareDecodeMode;
    protected int playbackSpeed;
    /**
     * Minus one marks a value not yet read from the player; getIntOption fetches and caches it on
     * first request.
     */
    protected int sourceWidth = -1;
    protected int sourceHeight = -1;
    protected int sourceChannels = -1;
    /**
     * customInt1 and customInt2 default to -1 and are then skipped by applyOptions, while
     * customInt3 to customInt5 default to 0 and so pass its non-negative check.
     */
    protected int customInt1 = -1;
    protected int customInt2 = -1;
    protected int customInt3;
    protected int customInt4;
    protected int customInt5;
    protected boolean cacheHit;
    protected int extraFlags;
    protected VideoEventLogger eventLogger = null;
    protected String userAgent = "";
    protected String cdnHost = "";
    protected String playerLabel = "";

    /**
     * Must run before playback so the global PlayerSettings match the chosen type; it also creates
     * a fresh options map and clears muted.
     */
    public void init(Context context, int playerType) {
        appContext = context;
        this.playerType = playerType;
        options = new HashMap<>();
        muted = false;
        // Reads the shared flag before clearing it, so this engine learns whether it was the first
        // one initialised.
        lastPlayerType = sFirstInit;
        sFirstInit = 0;
        PlayerSettings.setBoolean(6, false);
        // Example: playerType 5 gives setInt(1, 0), setBoolean(2, false) and setBoolean(26, true);
        // playerType 1 gives setInt(1, 1), setBoolean(2, true) and setBoolean(26, false).
        PlayerSettings.setInt(1, !(playerType == 2 || playerType == 5) ? 1 : 0);
        PlayerSettings.setBoolean(2, playerType == 1);
        PlayerSettings.setBoolean(26, playerType == 5);
        PlayerSettings.setBoolean(11, false);
        PlayerSettings.setBoolean(4, false);
    }

    /**
     * Returns the settings and state fields to defaults, but leaves player, paramStore, eventSink,
     * useParamStore and statusMonitor as they are, so the player must be released separately.
     * cacheSize becomes -1 here rather than 0; fillOptions treats both alike because it writes a
     * cache size only when positive.
     */
    protected void reset() {
        playUrl = "";
        tag = "";
        appContext = null;
        listener = null;
        playerType = 0;
        options = new HashMap<>();
        surface = null;
        surfaceHolder = null;
        seekCount = 0;
        playbackMode = 0;
        playbackState = 0;
        errorCount = 0;
        defaultDisplay = null;
        volumeLevel = 0;
        pendingStart = 0;
        qualityIndex = 0;
        sourceChannels = -1;
        sessionToken = "";
        sourceUrl = null;
        prepared = false;
        cacheDir = "";
        proxyHost = "";
        lowLatencyFlag = false;
        customString = "";
        outputMode = 1;
        audioStreamType = 0;
        cacheSize = -1;
        videoMode = 0;
        lastPlayerType = 0;
        started = false;
        paused = false;
        stopped = false;
        seekPending = false;
        released = false;
        autoplay = false;
        flipped = false;
        startTimeMs = 0L;
        stalled = false;
        buffering = false;
        seekTarget = 0;
        keepScreenOn = false;
        fullscreen = false;
        attached = false;
        autoStart = true;
        completed = false;
        lastProgressMs = 0L;
        statsCollector = null;
        bufferedPercent = 0;
        looping = false;
        leftVolume = -1.0f;
        rightVolume = -1.0f;
        muted = false;
        videoDuration = 0;
        videoWidth = 0;
        videoHeight = 0;
        rotationDegrees = 0;
        dropFrameCount = 0;
        keyframeInterval = 0;
        bitrateLimit = 0;
        muteOption = 0;
        audioEnabled = true;
        subtitleTrack = 0;
        frameRate = 30;
        seekOffset = 0;
        seekTimestampMs = 0L;
        cdnHost = "";
        userAgent = "";
        playerLabel = "";
        hardwareDecodeMode = 0;
        playbackSpeed = 0;
        videoCodecId = -1;
        audioCodecId = -1;
        sourceWidth = -1;
        sourceHeight = -1;
        subtitleUrl = null;
        customInt1 = -1;
        customInt2 = -1;
        customInt3 = 0;
        customInt4 = 0;
        customInt5 = 0;
        extraFlags = 0;
        eventLogger = null;
    }

    public void setTag(String tag) {
        Logger.log("TTVideoEngine", "setTag: " + tag);
        this.tag = tag;
    }

    /**
     * Example with option 415 equal to 0 and no active status: left 7.0 and right 7.0 set the
     * system stream volume to 7 and the player to (1.0, 1.0); left 0.0 and right 0.5 set the
     * stream to 0 and the player to (0.0, 0.5). In every other case both values go to the player
     * unchanged.
     */
    protected void setVolume(float left, float right) {
        if (player == null) return;
        if (getIntParam(415, muteOption) == 0 && !isActive()) {
            // the system stream takes the requested level, the player itself runs at full volume
            float playerLeft = left;
            // A zero left value skips this branch, so right keeps its requested value.
            if (left != 0.0f) {
                playerLeft = 1.0f;
                right = 1.0f;
            }
            AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            // The float is truncated, so 6.9 becomes stream level 6.
            if (audioManager != null) audioManager.setStreamVolume(3, (int) left, 0);
            left = playerLeft;
        }
        player.setVolume(left, right);
    }

    /**
     * With the store enabled the fallback is ignored entirely, even when the store holds no value
     * for that key.
     */
    protected int getIntParam(int key, int fallback) {
        return useParamStore > 0 ? paramStore.getInt(key) : fallback;
    }

    protected float getFloatParam(int key, float fallback) {
        return useParamStore > 0 ? paramStore.getFloat(key) : fallback;
    }

    protected String getStringParam(int key, String fallback) {
        return useParamStore > 0 ? paramStore.getString(key) : fallback;
    }

    /**
     * 设置是否静音
     *
     * @param isMute 是否静音
     */
    public void setMute(boolean isMute) {
        Logger.log("TTVideoEngine", String.format("setIsMute:%s", isMute));
        this.muted = isMute;
        applyMute(isMute);
    }

    /**
     * Players that mute through volume get 0 or 1 on both channels, which replaces any earlier
     * setVolume level; other players get their own mute flag.
     */
    protected void applyMute(boolean muted) {
        if (player == null) {
            return;
        }
        if (player.mutesByVolume()) {
            float volume = muted ? 0 : 1.0f;
            try {
                player.setVolume(volume, volume);
            } catch (Exception ex) {
                // A failed volume change is logged and swallowed, so setMute still leaves the
                // muted field updated.
                Logger.logException(ex);
            }
        } else {
            player.setIsMute(muted);
        }
    }

    /**
     * 是否静音
     *
     * @return 是否静音
     */
    public boolean isMute() {
        // Only in playback mode 3, once started or in state 2, is the player asked directly;
        // otherwise, or with no player, the cached flag is returned.
        if (playbackMode == 3 && (started || playbackState == 2)) {
            boolean mute = muted;
            if (player != null) {
                mute = player.isMute();
            }
            return mute;
        }
        return muted;
    }

    public void setDisplay(VideoSurface display) {
        defaultDisplay = display;
        if (player == null) {
            return;
        }
        // defaultDisplay is stored first, so a display skipped here or lost to a caught
        // NullPointerException is still available for a later call.
        try {
            // While playing, the display is not swapped, except on API 23 and later once released
            // is set.
            if (isPlaying() && (Build.VERSION.SDK_INT < 23 || !released)) {
                return;
            }
            player.setDisplay(display);
        } catch (NullPointerException ex) {
        }
    }

    protected boolean isSeekable() {
        // States 0 and 3 count as seekable even with no player, provided the engine is not
        // released; otherwise a player of type 0 is required.
        if ((playbackState == 0 || playbackState == 3) && !released) {
            return true;
        }
        if (player == null || player.getPlayerType() != 0 || released) {
            return false;
        }
        return true;
    }

    public void setLooping(boolean looping) {
        Logger.log("TTVideoEngine", "setLooping:" + looping);
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public int getDuration() {
        return videoDuration;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getState() {
        return playbackState;
    }

    /**
     * 获取视频当前播放位置
     *
     * @return 当前播放位置
     */
    public int getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * 获取当前可播放的时长
     */
    public int getPlayableDuration() {
        return player != null ? player.getPlayableDuration() : 0;
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Delegates to isStatus, so the answer depends on the player type mapping rather than on
        // any playback state field.
        return isStatus(2);
    }

    public boolean isStatus(int status) {
        // With a player, its raw type goes through toExternalType, so raw type 0 maps to 2 and
        // isPlaying returns true; without one, the playerType field is compared as it is. A raw
        // type outside 0 to 5 makes toExternalType throw, and the exception propagates to the
        // caller.
        return (player != null ? toExternalType(player.getPlayerType()) : playerType) == status;
    }

    public boolean isActive() {
        // True for statuses 0, 1, 3 and 4; statuses 2 and 5 count as inactive.
        return isStatus(0) || isStatus(1) || isStatus(3) || isStatus(4);
    }

    /**
     * Mirrors the PlayerSettings choices from init into an option map, so for playerType 2 it
     * writes key 2 as 0, key 1 as 0 and key 26 as 0. A null map is ignored.
     */
    protected void fillOptions(Map<Integer, Integer> optionsMap) {
        if (optionsMap == null) return;
        optionsMap.put(2, playerType == 1 ? 1 : 0);
        optionsMap.put(1, !(playerType == 2 || playerType == 5) ? 1 : 0);
        optionsMap.put(26, playerType == 5 ? 1 : 0);
        optionsMap.put(11, audioStreamType);
        optionsMap.put(100, outputMode);
        // The cache size is copied to key 27 only when positive, so both the -1 left by reset and
        // the 0 initial value are omitted.
        if (getIntParam(85, cacheSize) > 0) {
            optionsMap.put(27, getIntParam(85, cacheSize));
        }
    }

    /**
     * Maps raw type 0 to 2, 1 to 0 and 2 to 1, passes 3 to 5 through unchanged, and returns 0 for
     * a null player or any other raw type.
     */
    protected static int toInternalType(MediaPlayer player) {
        if (player == null) return 0;
        switch (player.getPlayerType()) {
            case 0:
                return 2;
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
        }
        return 0;
    }

    /**
     * Uses the same table as toInternalType for 0 to 5, but throws on any other value instead of
     * falling back to 0.
     */
    protected static int toExternalType(int internalType) {
        switch (internalType) {
            case 0:
                return 2;
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
        }
        throw new RuntimeException("unknown internal player type: " + internalType);
    }

    /**
     * Raw types 0, 3, 4 and 5 count as supported and 1 and 2 do not; player must be non-null.
     */
    protected boolean isSupportedType() {
        return player.getPlayerType() == 0 || player.getPlayerType() == 5 || player.getPlayerType() == 3 || player.getPlayerType() == 4;
    }

    /**
     * Copies the stored fields onto a freshly assigned player, so setters called while player was
     * null still take effect.
     */
    protected void applyOptions() {

        player.setIntOption(94, this.getIntParam(415, muteOption));
        player.setIntOption(98, this.getIntParam(340, playbackSpeed));
        player.setIntOption(261, this.seekOffset);
        // Mute is applied before the explicit volume, so a requested leftVolume and rightVolume
        // override the 0 or 1 level that a volume-based mute sets.
        this.applyMute(this.muted);
        if (this.leftVolume >= 0 && this.rightVolume >= 0) {
            this.setVolume(this.leftVolume, this.rightVolume);
        }
        // The two extra decode values are sent only in hardware mode 1; applyHardwareDecode sends
        // the mode itself separately.
        if (this.hardwareDecodeMode == 1) {
            player.setIntOption(182, this.keyframeInterval);
            player.setIntOption(181, this.bitrateLimit);
        }
        // These five options reach the player only for engine type 5, matching the raw type 5
        // check in the setters.
        if (this.playerType == 5) {
            if (this.subtitleUrl != null) {
                player.setStringOption(5000, this.subtitleUrl);
            }
            if (this.customInt1 >= 0) {
                player.setIntOption(5001, this.customInt1);
            }
            if (this.customInt2 >= 0) {
                player.setIntOption(5002, this.customInt2);
            }
            if (this.customInt3 >= 0) {
                player.setIntOption(5003, this.customInt3);
            }
            if (this.customInt4 >= 0) {
                player.setIntOption(5004, this.customInt4);
            }
            if (this.customInt5 >= 0) {
                player.setIntOption(5005, this.customInt5);
            }
        }
    }

    /**
     * Sends the stored hardwareDecodeMode; it needs a non-null player.
     */
    protected void applyHardwareDecode() {
        player.setIntOption(59, this.hardwareDecodeMode);
    }

    /**
     * Each call builds a new proxy and registers it for all eight callback kinds, replacing the
     * previous registrations.
     */
    protected void attachListeners() {
        if (player == null) return;
        listener = new EngineListenerProxy(this);
        player.setOnSeekCompleteListener(listener);
        player.setOnCompletionListener(listener);
        player.setOnVideoSizeChangedListener(listener);
        player.setOnInfoListener(listener);
        player.setOnPreparedListener(listener);
        player.setOnErrorListener(listener);
        player.setOnBufferingUpdateListener(listener);
        player.setOnSurfaceChangedListener(listener);
    }

    /**
     * Needs a non-null player; afterwards the null-checking setters only update fields until a
     * subclass assigns a new player and replays them with applyOptions.
     */
    protected void release() {
        player.release();
        player = null;
        attached = false;
    }

    /**
     * Option 5000 is always kept in subtitleUrl and sent at once to a type 5 player; any other id
     * is stored only when the param store is enabled and is dropped otherwise.
     */
    public void setStringOption(int optionId, String value) {
        if (optionId != 5000) {
            if (this.useParamStore > 0) {
                eventSink.accept(this.paramStore.putString(optionId, value));
            }
        } else {
            if (player != null && player.getPlayerType() == 5) {
                player.setStringOption(5000, value);
            }
            subtitleUrl = value;
        }
    }

    /**
     * Used only in store mode: audio stream, audio enable, 117, seek offset and the five custom
     * ints update fields or the player directly. Every other id, including 7, 340 and 415, goes to
     * paramStore, so the hardwareDecodeMode, playbackSpeed and muteOption fields stay unchanged
     * and getIntParam reads 340 and 415 from the store.
     */
    private void applyInternalOption(int option, int value) {
        switch (option) {
            case 3 -> {
                this.audioStreamType = value;
                PlayerSettings.setInt(11, value);
            }
            case 100 -> {
                boolean enable = value != 0;
                this.audioEnabled = enable;
                if (player != null) {
                    // The player option is inverted: enabling audio sends 0 and disabling sends 1.
                    player.setIntOption(196, enable ? 0 : 1);
                }
            }
            case 117 -> PlayerSettings.setInt(4, value);
            case 480 -> {
                this.seekOffset = value;
                // Records when the offset was set, next to the value itself.
                this.seekTimestampMs = System.currentTimeMillis();
                if (player != null) {
                    player.setIntOption(261, value);
                }
            }
            case 5001 -> {
                this.customInt1 = value;
                if (player != null && player.getPlayerType() == 5) {
                    player.setIntOption(5001, value);
                }
            }
            case 5002 -> {
                this.customInt2 = value;
                if (player != null && player.getPlayerType() == 5) {
                    player.setIntOption(5002, value);
                }
            }
            case 5003 -> {
                this.customInt3 = value;
                if (player != null && player.getPlayerType() == 5) {
                    player.setIntOption(5003, value);
                }
            }
            case 5004 -> {
                this.customInt4 = value;
                if (player != null && player.getPlayerType() == 5) {
                    player.setIntOption(5004, value);
                }
            }
            case 5005 -> {
                this.customInt5 = value;
                if (player != null && player.getPlayerType() == 5) {
                    player.setIntOption(5005, value);
                }
            }
            default -> eventSink.accept(this.paramStore.putInt(option, value));
        }
    }

    /**
     * In field mode, ids without a case here are silently ignored; ids 7, 340 and 415 also update
     * the player at once when it exists.
     */
    public void setIntOption(int option, int value) {
        if (this.useParamStore > 0) {
            applyInternalOption(option, value);
        } else {
            switch (option) {
                case 3 -> {
                    audioStreamType = value;
                    PlayerSettings.setInt(11, value);
                }
                case 7 -> {
                    hardwareDecodeMode = value;
                    Logger.log("TTVideoEngine", "hardware enable = " + hardwareDecodeMode);
                    if (player != null) {
                        player.setIntOption(59, value);
                    }
                }
                // frameRate, subtitleTrack and cacheSize are only stored; cacheSize reaches a
                // player option map through fillOptions.
                case 28 -> frameRate = value;
                case 27 -> subtitleTrack = value;
                case 85 -> cacheSize = value;
                case 480 -> {
                    this.seekOffset = value;
                    this.seekTimestampMs = System.currentTimeMillis();
                    if (player != null) {
                        player.setIntOption(261, value);
                    }
                }
                case 100 -> {
                    boolean enable = value != 0;
                    this.audioEnabled = enable;
                    if (player != null) {
                        player.setIntOption(196, enable ? 0 : 1);
                    }
                }
                case 5001 -> {
                    this.customInt1 = value;
                    if (player != null && player.getPlayerType() == 5) {
                        player.setIntOption(5001, value);
                    }
                }
                case 5002 -> {
                    this.customInt2 = value;
                    if (player != null && player.getPlayerType() == 5) {
                        player.setIntOption(5002, value);
                    }
                }
                case 5003 -> {
                    this.customInt3 = value;
                    if (player != null && player.getPlayerType() == 5) {
                        player.setIntOption(5003, value);
                    }
                }
                case 5004 -> {
                    this.customInt4 = value;
                    if (player != null && player.getPlayerType() == 5) {
                        player.setIntOption(5004, value);
                    }
                }
                case 5005 -> {
                    this.customInt5 = value;
                    if (player != null && player.getPlayerType() == 5) {
                        player.setIntOption(5005, value);
                    }
                }
                // Any non-zero value counts as a cache hit.
                case 5010 -> this.cacheHit = value != 0;
                case 340 -> {
                    this.playbackSpeed = value;
                    if (this.player != null) {
                        this.player.setIntOption(98, value);
                    }
                }
                case 117 -> PlayerSettings.setInt(4, value);
                case 415 -> {
                    this.muteOption = value;
                    if (this.player != null) {
                        this.player.setIntOption(94, value);
                    }
                }
            }
        }
    }

    /**
     * Long options exist only in store mode; in field mode they are discarded.
     */
    public void setLongOption(int option, long value) {
        if (this.useParamStore > 0) {
            eventSink.accept(this.paramStore.putLong(option, value));
        }
    }

    /**
     * Codec ids and source dimensions are fetched from the player once and cached; if the player
     * answers -1 the value stays negative and is asked for again on the next call. Any Throwable
     * is logged and turned into -1.
     */
    public int getIntOption(int option) {
        MediaPlayer player = this.player;
        try {
            switch (option) {
                case 43:
                    if (this.videoCodecId < 0 && player != null) {
                        this.videoCodecId = player.getIntOption(157, -1);
                    }
                    return this.videoCodecId;
                case 44:
                    if (this.audioCodecId < 0 && player != null) {
                        this.audioCodecId = player.getIntOption(158, -1);
                    }
                    return this.audioCodecId;
                case 45:
                    if (this.sourceWidth < 0 && player != null) {
                        this.sourceWidth = player.getIntOption(141, -1);
                    }
                    return this.sourceWidth;
                case 46:
                    if (this.sourceHeight < 0 && player != null) {
                        this.sourceHeight = player.getIntOption(140, -1);
                    }
                    return this.sourceHeight;
                case 47:
                    return this.playerType;
                case 48: {
                    int maxVolume = -1;
                    Context context = this.appContext;
                    if (context != null) {
                        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                        if (audioManager != null) maxVolume = audioManager.getStreamMaxVolume(3);
                        // Without appContext the result is -1; with a context but no AudioManager,
                        // the -1 is turned into 0.
                        if (maxVolume < 0) return 0;
                    }
                    return maxVolume;
                }
                case 49: {
                    int curVolume = -1;
                    Context context = this.appContext;
                    if (context != null) {
                        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                        if (audioManager != null) curVolume = audioManager.getStreamVolume(3);
                        if (curVolume < 0) return 0;
                    }
                    return curVolume;
                }
                case 50:
                    return videoDuration;
                case 51:
                    return videoHeight;
                case 52:
                    return player != null ? player.getStateValue() : 0;
                case 53:
                    // -1 signals that no status monitor is attached.
                    return statusMonitor != null ? statusMonitor.getStatus() : -1;
                case 54:
                    return sourceChannels;
                case 55:
                    return playbackState;
                case 56:
                    return errorCount;
                case 57:
                    return playbackMode;
                // Only in store mode are unknown ids looked up; the label order does not matter,
                // so 480 still reaches its own case.
                default:
                    if (useParamStore > 0) {
                        return paramStore.getInt(option);
                    }
                    return -1;
                case 480:
                    return seekOffset;
            }
        } catch (Throwable t) {
            Logger.logException(t);
        }
        return -1;
    }

    public long getLongOption(int option) {
        if (this.useParamStore > 0) {
            return this.paramStore.getLong(option);
        }
        return -1;
    }

    /**
     * Always 0 regardless of the id; getStringOption likewise always returns an empty string.
     */
    public float getFloatOption(int value) {
        return 0.0F;
    }

    public String getStringOption(int value) {
        return "";
    }

    /**
     * The player callbacks arrive through EngineListenerProxy to these no-op hooks, which
     * subclasses override.
     */
    protected void onSeekComplete(MediaPlayer mp, int time) {
    }

    protected void onPrepared(MediaPlayer mp) {
    }

    /**
     * The boolean returned here goes straight back to the player through the proxy; false is the
     * default for both onError and onInfo.
     */
    protected boolean onError(MediaPlayer mp, int what, int time) {
        return false;
    }

    protected boolean onInfo(MediaPlayer mp, int a, int b) {
        return false;
    }

    protected void onCompletion(MediaPlayer mp) {
    }

    protected void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    }

    /**
     * When called through the proxy, released is always true.
     */
    protected void onSurfaceChanged(MediaPlayer mp, boolean released) {
    }

    protected void onBufferingUpdate(MediaPlayer mp, int a, int b) {
    }
}
