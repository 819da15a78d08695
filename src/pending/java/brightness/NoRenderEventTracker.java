/*
 * Measures one no-render interval of a video player at a time and reports it as an "av_norender"
 * event. begin copies buffer lengths, switch intervals, device state and the current stage error
 * from the player into an EventData. finish then stamps the end time and position and saves a
 * short summary by type. An interval of at least 1000 ms is handed, with that EventData, to an
 * EventPostTask passed to ConfigStore.execute, which builds the JSON and posts the report to the
 * main thread. finish then swaps in a fresh EventData, so begin must come before finish and each
 * pair records one interval.
 */
package brightness;

import util.ConfigStore;
import util.LogUtils;
import util.RecordStore;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.ttvideoengine.ProviderResponseContent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NoRenderEventTracker {

    /**
     * Holds the values of one interval: begin fills the before-fields, finish fills the
     * end-fields, and buildEventJson reads them all.
     */
    private static class EventData {
        String stageError;

        /**
         * The int literal -0x80000000 is Integer.MIN_VALUE, and the long fields get the same value
         * by widening, so any field that begin or finish does not set reaches the report as
         * -2147483648.
         */
        int norenderType = -0x80000000;
        int reason = -0x80000000;
        long videoLenBefore = -0x80000000;
        long audioLenBefore = -0x80000000;
        long vlenDecBefore = -0x80000000;
        long alenDecBefore = -0x80000000;
        long vlenBaseBefore = -0x80000000;
        long alenBaseBefore = -0x80000000;

        long startTime = -0x80000000;
        long costTime = -0x80000000;
        int index;
        long endTime = -0x80000000;
        String resolutionBefore = null;
        long lastRebufTime = -0x80000000;
        long lastSeekTime = -0x80000000;
        int beginPos = -0x80000000;
        int endPos = -0x80000000;
        String endType = null;
        int isAbr = -0x80000000;
        String qualityDescBefore = "";
        int radioMode = -0x80000000;
        long lastAvSwitchInterval = -0x80000000;
        long lastResSwitchInterval = -0x80000000;
        int headset = -0x80000000;
        int bt = -0x80000000;
        long lastHeadsetSwitchInterval = -0x80000000;
        int isBackground = -0x80000000;
        long lastForebackSwitchInterval = -0x80000000;
        long lastSetSurfaceNullInterval = -0x80000000;
        int setValidSurfaceTimeout = -0x80000000;
        int enableGlobalMuteFeature = 0;
        int globalMute = 0;
        /**
         * Float.MIN_VALUE is the smallest positive float, so the CPU and battery fields start just
         * above zero rather than at the integer default.
         */
        double cpuRate = Float.MIN_VALUE;
        double cpuSpeed = Float.MIN_VALUE;
        int powerSaveMode = -0x80000000;
        float batteryCurrent = Float.MIN_VALUE;

        long queueInputBufferInStart = -0x80000000;
        long dequeueOutputBufferInStart = -0x80000000;
        int mcMonitorQueueInStart = -0x80000000;
        long queueInputBufferInEnd = -0x80000000;
        long dequeueOutputBufferInEnd = -0x80000000;
        int mcMonitorQueueInEnd = -0x80000000;
    };

    /**
     * Fills the CPU fields later when begin's direct readings were not both positive; the weak
     * references let it do nothing if the EventData or the player has already been collected.
     */
    private static class CpuStatsTask implements Runnable {

        private final WeakReference<EventData> dataRef;
        private final WeakReference<VideoPlayer> playerRef;

        public CpuStatsTask(final EventData data, final VideoPlayer player) {
            this.dataRef = new WeakReference<>(data);
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void run() {
            final EventData data = dataRef.get();
            final VideoPlayer player = playerRef.get();
            if (data == null || player == null) {
                return;
            }

            // Each value is copied only if it is positive; otherwise the field is set back to
            // Float.MIN_VALUE.
            final RenderStats.RenderSample sample = player.sampleCpuStats();
            if (sample != null) {
                data.cpuRate = sample.cpuRate > 0 ? sample.cpuRate : Float.MIN_VALUE;
                data.cpuSpeed = sample.cpuSpeed > 0 ? sample.cpuSpeed : Float.MIN_VALUE;
            }
        }
    };


    /**
     * Builds and reports one finished interval. It keeps a strong reference to the EventData it
     * was given at finish, and that object stays intact because finish then gives the tracker a
     * new one.
     */
    private static class EventPostTask implements Runnable {

        private final NoRenderEventTracker tracker;
        private final VideoPlayer player;
        private final EventData data;
        private final Handler handler;

        public EventPostTask(final NoRenderEventTracker tracker,
                             final VideoPlayer player,
                             final EventData data) {
            this.tracker = tracker;
            this.player = player;
            this.data = data;
            // The handler is bound to the main looper, so the report call in run happens on the
            // main thread, whatever thread runs this task.
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void run() {
            final NoRenderEventTracker tracker = this.tracker;
            if (tracker == null) {
                return;
            }
            // The realtime flag is read when the task runs, and false is used when there is no
            // player.
            final boolean isRealtimePlay = player != null && player.realtimePlay;
            // firstFrameTime and badInterlaced are read from the tracker when this runs,
            // not when the task was queued.
            final JSONObject json = tracker.buildEventJson(player, data);

            handler.post(() -> {
                EventReporter.instance.report(
                        isRealtimePlay, json, "videoplayer_oneevent");
            });
        }
    };
    
    /**
     * markFirstFrame and markBadInterlaced set these, and buildEventJson reads them when a task
     * runs; finish leaves them unchanged and reset clears them.
     */
    public long firstFrameTime = -0x80000000;
    public int badInterlaced = 0;

    private VideoPlayer player;
    private EventData data;
    
    private boolean active;
    /**
     * Counts posted events, so the first reported interval gets index 1; intervals under the
     * threshold do not advance it.
     */
    private int index;
    /**
     * Both lists are created lazily and stay null until a summary of their type is saved, and
     * again after reset.
     */
    private ArrayList<String> oneTypeEvents;
    private ArrayList<String> zeroTypeEvents;
    
    public NoRenderEventTracker(final VideoPlayer player) {
        this.player = player;
        this.data = new EventData();
    }
    
    /**
     * Starts an interval by stamping the wall-clock start time and copying the player's current
     * state. It does not check isActive, so a second call before finish overwrites the fields it
     * sets on the same EventData and keeps the rest.
     */
    public void begin(int norenderType,
                      int reason,
                      int beginPos,
                      long lastRebufInterval,
                      long lastSeekInterval,
                      long lastHeadsetSwitchInterval) {
       
        active = true;
        final long currentTime = System.currentTimeMillis();

        data.startTime = currentTime;
        data.norenderType = norenderType;
        data.reason = reason;

        if (player != null && player.playerStats != null) {
            // The string under key 55 is parsed into a map of longs, and each of the six lengths
            // is copied only when its key is present; otherwise the field keeps its default.
            final Map<String, Long> playerStats = EventMaps
                .parseLongMap(player.playerStats.getString(55));

            if (playerStats.get("fvl") != null) {
                data.videoLenBefore = playerStats.get("fvl");
            }
            if (playerStats.get("fal") != null) {
                data.audioLenBefore = playerStats.get("fal");
            }
            if (playerStats.get("dvl") != null) {
                data.vlenDecBefore = playerStats.get("dvl");
            }
            if (playerStats.get("dal") != null) {
                data.alenDecBefore = playerStats.get("dal");
            }
            if (playerStats.get("bvl") != null) {
                data.vlenBaseBefore = playerStats.get("bvl");
            }
            if (playerStats.get("bal") != null) {
                data.alenBaseBefore = playerStats.get("bal");
            }
            
            // parseStats turns the key=value text into a JSON string; a null or empty result
            // leaves stageError unchanged.
            final String se = parseStats(player.playerStats.getString(110));
            if (!TextUtils.isEmpty(se)) {
                data.stageError = se;
                LogUtils.log("VideoEventOneNoRender",
                        "stage error: " + data.stageError);
            }
        }

        data.beginPos = beginPos;
        // A zero argument stores startTime itself, so last_rebuf_interval reports 0. Any other
        // value is stored as given and reported as startTime minus it, e.g. startTime 10000 and
        // 4000 give 6000.
        if (lastRebufInterval == 0) {
            data.lastRebufTime = data.startTime;
        } else {
            data.lastRebufTime = lastRebufInterval;
        }

        // Same rule as the rebuffer value above.
        if (lastSeekInterval == 0) {
            data.lastSeekTime = data.startTime;
        } else {
            data.lastSeekTime = lastSeekInterval;
        }

        // Unlike the two arguments above, this one is subtracted from the current time here, e.g.
        // now 9000 and 6500 give 2500; a non-positive value leaves the default.
        if (lastHeadsetSwitchInterval > 0) {
            data.lastHeadsetSwitchInterval = currentTime - lastHeadsetSwitchInterval;
        }
        
        if (player != null) {
            data.resolutionBefore = player.resolution;
            data.qualityDescBefore = player.qualityDesc;

            if (player.abrInfo != null) {
                final Object isAbr = player.abrInfo.get("abr_used");
                if (isAbr != null) {
                    // The cast unboxes the stored Object, so abr_used must hold an Integer; any
                    // other type throws ClassCastException.
                    data.isAbr = (int) isAbr;
                }
            }

            if (player.playerStats != null) {
                data.radioMode = player.playerStats.getIntValue(88);
                data.headset = player.playerStats.getIntValue(89);
                data.bt = player.playerStats.getIntValue(90);
                data.isBackground = player.playerStats.getIntValue(94);
                // Buffer counters are taken only for type 0; finish reads the same keys for the
                // end values so the two can be compared.
                if (data.norenderType == 0) {
                    data.queueInputBufferInStart = player.playerStats.getLongValue(152);
                    data.dequeueOutputBufferInStart = player.playerStats.getLongValue(153);
                    data.mcMonitorQueueInStart = player.playerStats.getIntValue(154);
                }

                // This and the following stats are timestamps turned into intervals as now minus
                // the timestamp, e.g. now 10000 and a timestamp of 7000 give 3000; a non-positive
                // timestamp leaves the default.
                final long lastAvSwitchTime = player.playerStats.getLongValue(91);
                if (lastAvSwitchTime > 0) {
                    data.lastAvSwitchInterval = currentTime - lastAvSwitchTime;
                }

                final long lastResSwitchTime = player.playerStats.getLongValue(92);
                if (lastResSwitchTime > 0) {
                    data.lastResSwitchInterval = currentTime - lastResSwitchTime;
                }

                final long lastForebackSwitchTime = player.playerStats.getLongValue(95);
                if (lastForebackSwitchTime > 0) {
                    data.lastForebackSwitchInterval =
                            currentTime - lastForebackSwitchTime;
                }

                final long lastSetSurfaceNullInterval =
                        player.playerStats.getLongValue(112);
                if (lastSetSurfaceNullInterval > 0) {
                   data.lastSetSurfaceNullInterval =
                           currentTime - lastSetSurfaceNullInterval;
                }

                data.enableGlobalMuteFeature = player.playerStats.getIntValue(121);
                data.globalMute = player.playerStats.getIntValue(122);
            }

            if (player.collectDeviceStats) {
                final double cpuRate = player.getCpuRate();
                final double cpuSpeed = player.getCpuSpeed();

                // The readings are used directly only when both are positive; otherwise a
                // CpuStatsTask is passed to ConfigStore.execute and later writes into this same
                // EventData.
                if (cpuRate > 0 && cpuSpeed > 0) {
                    data.cpuRate = cpuRate;
                    data.cpuSpeed = cpuSpeed;
                } else {
                    ConfigStore.execute(new CpuStatsTask(data, player));
                }

                data.batteryCurrent = player.getBatteryCurrent();
            }

            // When hasFlag reports the 2L flag in the provider's flags, the power-save lookup is
            // skipped; a negative mode also leaves the default.
            final boolean isPowerSaveWorked = RecordStore.hasFlag(
                    ProviderResponseContent.getInstance().getFlags(),
                    2L);
            
            if (!isPowerSaveWorked) {
                final int powerSaveMode =
                        RenderStats.getPowerSaveMode(player.context);
                if (powerSaveMode >= 0) {
                    data.powerSaveMode = powerSaveMode;
                }
            }
        }

    }

    // Turns "key=value;key=value" pairs into a JSON object string.
    static String parseStats(final String s) {
        // Returns null for empty input, for input that splits into no tokens, and when no pair has
        // an integer value.
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        final Map<String, Integer> ret = new HashMap<>();
        // Splitting on either separator makes the tokens alternate between key and value.
        final String[] split = s.split(";|=");
        if (split == null || split.length == 0) {
            return null;
        }

        // The loop steps by two and stops before a lone trailing token. A value that is not an
        // integer is printed and skipped, and a repeated key keeps its last value, e.g.
        // "a=1;b=x;c=3" gives {"a":1,"c":3}.
        for (int i = 0; i < split.length - 1; i += 2) {
            try {
                ret.put(split[i], Integer.parseInt(split[i + 1]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ret.isEmpty()) {
            return null;
        }
        return new JSONObject(ret).toString();
    }
    
    /**
     * Ends the current interval; it does nothing unless begin has run since the last finish or
     * reset.
     */
    public void finish(final int endPos, final String endType) {
        if (!isActive()) {
            return;
        }

        active = false;

        final long currentTime = System.currentTimeMillis();
        // Without a positive start time, costTime keeps its negative default, which postEvent then
        // treats as below the threshold.
        if (data.startTime > 0) {
            data.costTime = currentTime - data.startTime;
        }

        data.endType = endType;
        data.endPos = endPos;
        data.endTime = currentTime;

        if (player != null && player.playerStats != null) {
            final PlayerStats stats = player.playerStats;
            data.setValidSurfaceTimeout = stats.getIntValue(113);

            // These end counters pair with the start counters that begin took for type 0.
            if (data.norenderType == 0) {
                data.queueInputBufferInEnd = stats.getLongValue(152);
                data.dequeueOutputBufferInEnd = stats.getLongValue(153);
                data.mcMonitorQueueInEnd = stats.getIntValue(154);
            }
        }

        // The summary is saved whatever the duration, postEvent then applies the 1000 ms
        // threshold, and only after both is data replaced, since a queued task keeps the old
        // object.
        saveEvent();
        postEvent();

        data = new EventData();
    }

    /**
     * Moves a nonzero reason to 0, and only when called with 0, e.g. reason 3 becomes 0 after
     * clearReason(0), while clearReason(5) changes nothing.
     */
    public void clearReason(final int reason) {
        if (data.reason != 0 && reason == 0) {
            data.reason = 0;
        }
    }

    /**
     * Summaries of type 0 and type 1 go to separate lists; any other type, including the unset
     * default, is dropped.
     */
    private void saveEvent() {
        final String summary = buildSummary(data);
        if (TextUtils.isEmpty(summary)) {
            return;
        }

        if (data.norenderType == 0) {
            if (zeroTypeEvents == null) {
                zeroTypeEvents = new ArrayList<>();
            }
            zeroTypeEvents.add(summary);
        } else if (data.norenderType == 1) {
            if (oneTypeEvents == null) {
                oneTypeEvents = new ArrayList<>();
            }
            oneTypeEvents.add(summary);
        }
    }

    /**
     * Keeps only start time, cost and reason; a failure building the JSON returns null, which
     * saveEvent skips.
     */
    private static String buildSummary(final EventData data) {
        String ret = null;
        Map<String, Object> result = new HashMap<>();
        result.put("st", data.startTime);
        result.put("c", data.costTime);
        result.put("reason", data.reason);

        try {
            ret = new JSONObject(result).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
    
    private void postEvent() {
        // Intervals shorter than 1000 ms, including those whose cost was never set, are logged and
        // not reported.
        if (data.costTime < 1000) {
            LogUtils.log("VideoEventOneNoRender",
                    "duration less than threshold, abort event");
            return;
        }

        index++;
        data.index = index;

        if (player != null) {
            player.updateEventContext(null);
        }

        // The task is queued with the current data, which finish replaces right after this
        // returns.
        ConfigStore.execute(new EventPostTask(this, player, data));
    }
    
    /**
     * Returns the tracker to its constructed state, keeping the player, and drops the saved
     * summaries and the index count.
     */
    public void reset() {
        data = new EventData();
        zeroTypeEvents = null;
        oneTypeEvents = null;
        active = false;
        index = 0;
        firstFrameTime = -0x80000000;
        badInterlaced = 0;
    }
    
    /**
     * Only the latest call counts; buildEventJson measures first_frame_interval from it.
     */
    public void markFirstFrame() {
        firstFrameTime = System.currentTimeMillis();
    }
    
    public void markBadInterlaced() {
        badInterlaced = 1;
    }
    
    public void setPlayer(final VideoPlayer videoPlayer) {
        player = videoPlayer;
    }

    /**
     * Between finish and the next begin, data is a fresh object, so the type is the
     * Integer.MIN_VALUE default.
     */
    public boolean isType(int type) {
        final boolean isEqual = (data.norenderType == type);
        return isEqual;
    }

    public int getNorenderType() {
        return data.norenderType;
    }
    
    public boolean isActive() {
        final boolean ret = active;
        return ret;
    }

    public String getStageError() {
        return data.stageError;
    }
    
    /**
     * Returns the internal list itself, so callers see later additions, or null if nothing has
     * been saved yet.
     */
    public ArrayList<String> getOneTypeEvents() {
        return oneTypeEvents;
    }

    /**
     * Type 0 maps to 1, and every other value, including the unset default, maps to 2.
     */
    public static int mapNorenderType(int norenderType) {
        if (norenderType == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Builds the report from the given EventData but from the tracker's current firstFrameTime and
     * badInterlaced; player-level fields are added only when a player is given.
     */
    public JSONObject buildEventJson(
            VideoPlayer player,
            EventData data) {
        final Map<String, Object> json = new HashMap<>();
        EventMaps.putString(json, "event_type", "av_norender");

        if (player != null) {
            EventMaps.putString(json, "player_sessionid", player.sessionId);
            EventMaps.putString(json, "sdk_version", player.sdkVersion);
        }

        EventMaps.putString(json, "r_stage_errcs", data.stageError);

        EventMaps.putLong(json, "video_len_before", data.videoLenBefore);
        EventMaps.putLong(json, "audio_len_before", data.audioLenBefore);
        EventMaps.putLong(json, "vlen_dec_before", data.vlenDecBefore);
        EventMaps.putLong(json, "alen_dec_before", data.alenDecBefore);
        EventMaps.putLong(json, "vlen_base_before", data.vlenBaseBefore);
        EventMaps.putLong(json, "alen_base_before", data.alenBaseBefore);

        EventMaps.putLong(json, "cost_time", data.costTime);
        EventMaps.putInt(json, "index", data.index);
        EventMaps.putInt(json, "norender_type", data.norenderType);
        EventMaps.putInt(json, "reason", data.reason);

        if (player != null) {
            // A null or empty cdnUrl falls back to originalUrl.
            if (player.cdnUrl != null && !player.cdnUrl.isEmpty()) {
                EventMaps.putString(json, "cdn_url", player.cdnUrl);
            } else {
                EventMaps.putString(json, "cdn_url", player.originalUrl);
            }
            EventMaps.putString(json, "source_type", player.sourceType);
            EventMaps.putString(json, "v", player.videoId);
            EventMaps.putString(json, "vtype", player.videoType);
            EventMaps.putString(json, "tag", player.tag);
            EventMaps.putString(json, "subtag", player.subtag);
            EventMaps.putString(json, "codec", player.codec);

            EventMaps.putInt(json, "video_codec_nameid", player.videoCodecNameId);
            EventMaps.putInt(json, "audio_codec_nameid", player.audioCodecNameId);
            EventMaps.putInt(json, "format_type", player.formatType);
            EventMaps.putInt(json, "drm_type", player.drmType);
            EventMaps.putFloat(json, "play_speed", player.playSpeed);
            EventMaps.putInt(json, "enable_mdl", player.enableMdl);
            EventMaps.putInt(json, "video_hw", player.videoHw);
            EventMaps.putInt(json, "user_hw", player.userHw);
        }

        EventMaps.putLong(json, "st", data.startTime);
        EventMaps.putLong(json, "et", data.endTime);
        EventMaps.putString(json, "end_type", data.endType);

        EventMaps.putString(json, "resolution_before", data.resolutionBefore);

        EventMaps.putInt(json, "radio_mode", data.radioMode);
        EventMaps.putInt(json, "setvalidsurface_timeout", data.setValidSurfaceTimeout);
        EventMaps.putLong(json, "last_av_switch_interval", data.lastAvSwitchInterval);
        EventMaps.putLong(json, "last_res_switch_interval", data.lastResSwitchInterval);
        EventMaps.putInt(json, "headset", data.headset);
        EventMaps.putInt(json, "bt", data.bt);
        EventMaps.putLong(json, "last_headset_switch_interval",
                data.lastHeadsetSwitchInterval);
        EventMaps.putInt(json, "is_background", data.isBackground);
        EventMaps.putLong(json, "last_foreback_switch_interval",
                data.lastForebackSwitchInterval);

        EventMaps.putLong(json, "last_setsurfacenull_interval",
                data.lastSetSurfaceNullInterval);

        // Reported as startTime minus the first-frame time, e.g. 8000 minus 5000 gives 3000, or -1
        // when no first frame was marked since the last reset.
        EventMaps.putLong(json, "first_frame_interval",
            firstFrameTime > 0 ? data.startTime - firstFrameTime: -1);
        EventMaps.putInt(json, "begin_pos", data.beginPos);
        EventMaps.putInt(json, "end_pos", data.endPos);
        // Left out when the stored value is not positive, for example when begin never ran and the
        // negative default remains.
        if (data.lastRebufTime > 0) {
            EventMaps.putLong(json, "last_rebuf_interval",
                    data.startTime - data.lastRebufTime);
        }
        if (data.lastSeekTime > 0) {
            EventMaps.putLong(json, "last_seek_interval",
                    data.startTime - data.lastSeekTime);
        }
        EventMaps.putInt(json, "is_abr", data.isAbr);
        EventMaps.putString(json, "quality_desc_before", data.qualityDescBefore);
        EventMaps.putInt(json, "bad_interlaced", badInterlaced);
        EventMaps.putInt(json, "enable_global_mute_feature", data.enableGlobalMuteFeature);
        EventMaps.putInt(json, "global_mute", data.globalMute);
        // The double CPU values are narrowed to float for the report.
        EventMaps.putFloat(json, "cpu_rate", (float) data.cpuRate);
        EventMaps.putFloat(json, "cpu_speed", (float) data.cpuSpeed);

        EventMaps.putInt(json, "power_save_mode", data.powerSaveMode);
        EventMaps.putFloat(json, "battery_current", data.batteryCurrent);

        EventMaps.putLong(json, "queue_input_buffer_in_start",
                data.queueInputBufferInStart);
        EventMaps.putLong(json, "queue_input_buffer_in_end",
                data.queueInputBufferInEnd);
        EventMaps.putLong(json, "dequeue_output_buffer_in_start",
                data.dequeueOutputBufferInStart);
        EventMaps.putLong(json, "dequeue_output_buffer_in_end",
                data.dequeueOutputBufferInEnd);
        EventMaps.putInt(json, "mc_monitor_queue_in_start",
                data.mcMonitorQueueInStart);
        EventMaps.putInt(json, "mc_monitor_queue_in_end",
                data.mcMonitorQueueInEnd);

        final JSONObject ret = new JSONObject(json);
        return ret;
    }


    /**
     * Like getOneTypeEvents, this returns the live list, or null.
     */
    public ArrayList<String> getZeroTypeEvents() {
        return zeroTypeEvents;
    }
}
