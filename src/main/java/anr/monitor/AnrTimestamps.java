/*
 * Records up to 14 millisecond timestamps for the stages of one ANR capture and saves them to
 * "timestamps.txt" in the given folder in Arrays.toString form. Instances fill slots with markNow,
 * markAt or setTimestamp, and only the first two rewrite the file. Static helpers later read that
 * file back and turn the slots into formatted times, stage costs, a list of which steps are
 * present and a "custom" entry in the upload JSON. A missing or malformed file gives all zeros,
 * which the helpers treat as stages that never happened.
 */
package anr.monitor;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

import util.FileUtils;
import util.JsonHelper;
import util.TimeUtils;

@SuppressWarnings("SpellCheckingInspection")
public class AnrTimestamps {
    private static final int fieldCount = 14;
    private final File file;
    /**
     * Slots held in memory, where zero means not recorded; a value set by setTimestamp reaches
     * disk only when a later markNow or markAt rewrites the whole array.
     */
    private final long[] timestamps = new long[fieldCount];

    AnrTimestamps(File dir) {
        this.file = new File(dir, "timestamps.txt");
    }

    /**
     * Times and costs are stored as strings, and an entry is an empty string when the slot it
     * depends on is zero.
     */
    static void putTimestamps(JSONObject dataObj, File anrDir) {
        long[] timestamps = readTimestamps(new File(anrDir, "timestamps.txt"));
        JSONObject timestampsObj = new JSONObject();

        // 1. make dir 耗时
        {
            long makeDirCost = timestamps[1];
            JsonHelper.put(timestampsObj, "make_trace_dir_cost", makeDirCost > 0 ? String.valueOf(makeDirCost) : "");
        }

        // 2. signal回调时间
        {
            long anrSigTime = timestamps[2];
            JsonHelper.put(timestampsObj, "anr_sig_time", anrSigTime > 0 ? TimeUtils.formatTime(anrSigTime) : "");
        }

        // 3. signal经过耗时 = 开始dump时刻(4) - signal回调时间(2)
        {
            long anrSigTime = timestamps[2];
            // Example: slot 2 = 1,000 and slot 4 = 1,250 give "250"; if either slot is zero the
            // value is "".
            String cost = anrSigTime > 0 && timestamps[4] > 0 ? (String.valueOf(timestamps[4] - anrSigTime)) : "";
            JsonHelper.put(timestampsObj, "sig_to_begin_dump_cost", cost);
        }

        // 4. anrInfo时间
        {
            long anrInfoTime = timestamps[3];
            JsonHelper.put(timestampsObj, "anr_info_time", anrInfoTime > 0 ? TimeUtils.formatTime(anrInfoTime) : "");
        }

        // 5. anr到信号耗时 = anr回调(3) - signal回调(2)
        {
            long anrInfoTime = timestamps[3];
            String cost = "";
            if (anrInfoTime > 0 && timestamps[2] > 0) {
                cost = String.valueOf(anrInfoTime - timestamps[2]);
            }
            JsonHelper.put(timestampsObj, "anr_to_sig_cost", cost);
        }

        // 6. 监听anrInfo经过的耗时=开始dump时刻(4) - anrInfo回调时刻(3)
        {
            long anrInfoTime = timestamps[3];
            String cost = "";
            // Filled only when no signal time (slot 2) was recorded, so at most one of this and
            // sig_to_begin_dump_cost is non-empty.
            if (anrInfoTime > 0 && timestamps[2] <= 0) {
                cost = String.valueOf(timestamps[4] - anrInfoTime);
            }
            JsonHelper.put(timestampsObj, "anrinfo_to_begin_dump_cost", cost);
        }

        // 7. 真正开始dump时刻
        {
            long dumpBeginTime = timestamps[4];
            JsonHelper.put(timestampsObj, "crash_time", dumpBeginTime > 0 ? TimeUtils.formatTime(dumpBeginTime) : "");
        }

        // 8. dump主线程耗时 = 主线程所有堆栈dump(6) - dump开始(4)
        {
            long dumpMainStackTime = timestamps[6];
            String cost = dumpMainStackTime > 0 ? String.valueOf(dumpMainStackTime - timestamps[4]) : "";
            JsonHelper.put(timestampsObj, "dump_main_stack_cost", cost);
        }

        // 9. dump loop耗时 = loop消息(8) - 主线程所有堆栈dump(6)
        {
            long dumpLooperMsgTime = timestamps[8];
            String cost = dumpLooperMsgTime > 0 ? String.valueOf(dumpLooperMsgTime - timestamps[6]) : "";
            JsonHelper.put(timestampsObj, "dump_loop_msg_cost", cost);
        }

        // 10. 整体dump耗时
        {
            long dumpTraceTime = timestamps[9];
            String cost = dumpTraceTime > 0 ? String.valueOf(dumpTraceTime - timestamps[8]) : "";
            JsonHelper.put(timestampsObj, "dump_trace_cost", cost);
        }

        // 11、 dump native 耗时
        {
            long dumpNativeFiles = timestamps[10];
            String cost = dumpNativeFiles > 0 ? String.valueOf(dumpNativeFiles - timestamps[9]) : "";
            JsonHelper.put(timestampsObj, "dump_native_files_cost", cost);
        }

        // 12、上传时间
        {
            // Uses the current time at upload, not a stored slot.
            JsonHelper.put(timestampsObj, "anr_upload_time", TimeUtils.formatTime(System.currentTimeMillis()));
        }

        // 13. 写主线程堆栈耗时
        {
            long writeMainStackTime = timestamps[7];
            long dumpMainStackTime = timestamps[6];
            // Written only when slot 7 is later than slot 6; otherwise the key is left out
            // entirely, not set to an empty string.
            if (writeMainStackTime > dumpMainStackTime) {
                JsonHelper.put(timestampsObj, "write_main_stack_cost", String.valueOf(writeMainStackTime - dumpMainStackTime));
            }
        }

        JsonHelper.put(dataObj, "anr_timestamp", timestampsObj);
        // Copies dump_trace_cost, which may be empty, into the "custom" object.
        putCustom(dataObj, "npth_trace_cost", timestampsObj.optString("dump_trace_cost"));
    }

    /**
     * Reuses an existing "custom" object, so keys others put there are kept, and creates one when
     * it is missing; put failures are ignored.
     */
    private static void putCustom(JSONObject obj, String key, Object v) {
        if (obj == null) {
            return;
        }

        JSONObject customObj = obj.optJSONObject("custom");
        try {
            if (customObj == null) {
                customObj = new JSONObject();
                obj.put("custom", customObj);
            }

            customObj.put(key, v);
        } catch (Exception ignored) {

        }
    }


    static void putStepInfo(JSONObject data, File anrDir) {
        long[] timestamps = readTimestamps(new File(anrDir, "timestamps.txt"));

        // Example: slots starting 0, 5, 7, 0 give "[0, 1, 1, 0, ...]"; the list always has 14
        // entries, because readTimestamps returns fieldCount values.
        int[] steps = new int[fieldCount];
        for (int i = 0; i < timestamps.length; i++) {
            steps[i] = timestamps[i] > 0 ? 1 : 0;
        }

        JsonHelper.put(data, "anr_step", Arrays.toString(steps));
        // Depends only on slot 2, the signal callback time.
        JsonHelper.put(data, "has_signal", timestamps[2] > 0 ? "true" : "false");
    }

    /**
     * Passes 0, which recordTimestamp replaces with the current time.
     */
    void markNow(int field) {
        recordTimestamp(field, 0L, true);
    }

    void markAt(int field, long timestamp) {
        recordTimestamp(field, timestamp, true);
    }

    void setTimestamp(int field, long timestamp) {
        recordTimestamp(field, timestamp, false);
    }

    private void recordTimestamp(int field, long timestamp, boolean storeInFile) {
        // Fields at or above 14 are ignored; a timestamp of zero or less becomes the current time,
        // so markAt(5, -1) stores now.
        if (field >= fieldCount) {
            return;
        }

        if (timestamp <= 0) {
            timestamp = System.currentTimeMillis();
        }
        timestamps[field] = timestamp;
        if (storeInFile) {
            // Writes the whole array each time, so the file is always a full snapshot such as "[0,
            // 15, 0, ...]".
            FileUtils.writeFile(file, Arrays.toString(timestamps));
        }
    }

    private static long[] readTimestamps(File file) {
        long[] timestamps = new long[fieldCount];

        String line = FileUtils.readFile(file);
        if (line != null) {
            try {
                // Undoes Arrays.toString by removing brackets and spaces and splitting on commas.
                // Any count other than 14 pieces leaves all zeros, and a parse error partway
                // through keeps the slots already read and leaves the rest at zero.
                line = line.replace("[", "");
                line = line.replace("]", "");
                line = line.replace(" ", "");
                String[] sPieces = line.split(",");
                if (sPieces.length == fieldCount) {
                    for (int i = 0; i < fieldCount; i++) {
                        timestamps[i] = Long.parseLong(sPieces[i]);
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        return timestamps;
    }

}
