/*
 * Serializes the monitor's state into looper_monitor.json in a given folder and can later merge
 * that file back into a JSON object. write emits three keys in order: the live current sample, the
 * history oldest-first, and up to 51 main-looper messages that are already due. The writer is
 * driven by hand, so commas go in explicitly between fields and items and the buffer is flushed
 * after each section. Two static helpers pull values back out of a parsed report.
 */
package app.looper;

import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import app.json2.JsonWriter2;
import java.io.File;
import java.util.List;
import util.CrashLogger;
import sampling.MessageSample;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.FileUtils;
import util.JsonHelper;

public class LooperMonitorReport {
    private final MessageMonitor monitor;
    private final MessageQueueAccessor reflector;

    LooperMonitorReport(MessageMonitor monitor) {
        this.monitor = monitor;
        this.reflector = new MessageQueueAccessor();
    }

    void write(File folder) {
        // Same file name that read() opens.
        JsonWriter2 writer = new JsonWriter2(folder.getAbsolutePath() + "/looper_monitor.json");
        writer.beginObject();
        writeCurrentMessage(writer).writeComma();
        writeHistory(writer).writeComma();
        writePendingMessages(writer);
        writer.endObject();
        writer.close();
    }

    void read(JSONObject input, File folder) {
        // A null read leaves input unchanged; malformed JSON is reported and, since parsing fails
        // before the merge, also leaves input unchanged.
        String raw = FileUtils.readString(new File(folder, "looper_monitor.json"));
        if (raw != null) {
            try {
                JsonHelper.merge(input, new JSONObject(raw));
            } catch (JSONException e) {
                CrashLogger.report(e);
            }
        }
    }

    private JsonWriter2 writeCurrentMessage(JsonWriter2 writer) {
        writer.writeName("current_message");
        writer.beginObject();
        // getCurrent returns null when no sampler is set up or the sampler throws, and then an
        // empty object is written.
        MessageSample sample = this.monitor.getCurrent();
        if (sample != null) {
            // Wall and CPU time are each written under two names and the text under both message
            // and msg; type comes last, with no trailing comma.
            writer.writeName("count").valueInt(sample.count).writeComma();
            writer.writeName("cpuDuration").valueLong(sample.cpuDuration).writeComma();
            writer.writeName("currentMessageCost").valueLong(sample.duration).writeComma();
            writer.writeName("currentMessageCpu").valueLong(sample.cpuDuration).writeComma();
            writer.writeName("duration").valueLong(sample.duration).writeComma();
            writer.writeName("message").writeEscapedString(sample.message).writeComma();
            writer.writeName("msg").writeEscapedString(sample.message).writeComma();
            writer.writeName("type").valueInt(sample.type);
        }
        writer.endObject();
        writer.flushBuffer();
        return writer;
    }

    private JsonWriter2 writeHistory(JsonWriter2 writer) {
        writer.writeName("history_message");
        writer.beginArray();
        // Null when there is no history or the sampler failed; the array is then written empty.
        List<MessageSample> messages = this.monitor.getHistory();
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                MessageSample item = messages.get(i);
                writer.beginObject();
                writer.writeName("count").valueInt(item.count).writeComma();
                writer.writeName("cpuDuration").valueLong(item.cpuDuration).writeComma();
                writer.writeName("duration").valueLong(item.duration).writeComma();
                writer.writeName("msg").writeEscapedString(item.message).writeComma();
                writer.writeName("type").valueInt(item.type);
                writer.endObject();
                // Comma between items only, not after the last one.
                if (i != messages.size() - 1) {
                    writer.writeComma();
                }
            }
        }
        writer.endArray();
        writer.flushBuffer();
        return writer;
    }

    private JsonWriter2 writePendingMessages(JsonWriter2 writer) {
        writer.writeName("pending_messages");
        writer.beginArray();
        MessageQueue queue = this.reflector.getQueue();
        if (queue != null) {
            // Walks the queue's linked list by reflection while holding the queue object's
            // monitor.
            synchronized (queue) {
                long now = SystemClock.uptimeMillis();
                Message current = this.reflector.getFirstMessage(queue);
                int order = 0;
                // Only messages already due (when earlier than now) are listed, and the walk stops
                // at the first one that is not.
                while (current != null && current.getWhen() < now) {
                    writer.beginObject();
                    // when is written relative to now, so it is negative and shows how long the
                    // message has waited. Example: when 9000, now 9250 gives -250.
                    writer.writeName("when").valueLong(current.getWhen() - now).writeComma();
                    if (current.getCallback() != null) {
                        writer.writeName("callback").writeEscapedString(String.valueOf(current.getCallback())).writeComma();
                    }
                    writer.writeName("what").valueInt(current.what).writeComma();
                    if (current.getTarget() != null) {
                        writer.writeName("target").writeEscapedString(String.valueOf(current.getTarget())).writeComma();
                    } else {
                        writer.writeName("barrier").valueInt(current.arg1).writeComma();
                    }
                    writer.writeName("arg1").valueInt(current.arg1).writeComma();
                    writer.writeName("arg2").valueInt(current.arg2).writeComma();
                    if (current.obj != null) {
                        writer.writeName("obj").writeEscapedString(String.valueOf(current.obj)).writeComma();
                    }
                    order++;
                    // id is the 1-based position in the walk and is written last, with no trailing
                    // comma.
                    writer.writeName("id").valueInt(order);
                    writer.endObject();
                    Message next = this.reflector.getNextMessage(current);
                    current = next;
                    // Stop at the list end, at the first message not yet due, or after 51 entries,
                    // since order counts from 1 and is checked after writing; a comma is emitted
                    // only when another object follows.
                    if (next == null || next.getWhen() >= now || order > 50) {
                        break;
                    }
                    writer.writeComma();
                }
            }
        }
        writer.endArray();
        writer.flushBuffer();
        return writer;
    }

    /**
     * Current message's wall duration from a parsed report; 0 when the section is absent, and
     * optLong also yields 0 for a missing key.
     */
    public static long getCurrentMessageCost(JSONObject loopMessage) {
        JSONObject obj = loopMessage.optJSONObject("current_message");
        if (obj != null) {
            return obj.optLong("currentMessageCost");
        }
        return 0L;
    }

    /**
     * Averages CPU and wall time over history entries of type 8 only and stores both averages in
     * eventJson, 0 when there are none.
     */
    public static void computeHistoryAverages(JSONObject loopMessage, JSONObject eventJson) {
        JSONArray historyArray = loopMessage.optJSONArray("history_message");
        if (historyArray == null) {
            return;
        }
        long sumCpu = 0;
        long sumWall = 0;
        int count = 0;
        for (int i = 0; i < historyArray.length(); i++) {
            try {
                JSONObject obj = historyArray.getJSONObject(i);
                // An entry that is not an object or lacks an int field throws and is skipped by
                // the empty catch.
                if (obj.getInt("type") != 8) continue;
                sumCpu += obj.getInt("cpuDuration");
                sumWall += obj.getInt("duration");
                count++;
            } catch (Throwable e) {
            }
        }
        if (count > 0) {
            // Integer division truncates: CPU times 250 and 251 average to 501 / 2 = 250.
            JsonHelper.put(eventJson, "history_message_cpu_avg", sumCpu / count);
            JsonHelper.put(eventJson, "history_message_wall_avg", sumWall / count);
        } else {
            JsonHelper.put(eventJson, "history_message_cpu_avg", 0);
            JsonHelper.put(eventJson, "history_message_wall_avg", 0);
        }
    }
}
