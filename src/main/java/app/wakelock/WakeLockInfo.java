/*
 * Wake-lock trace record that adds flags and a tag, rendered either as text by toString or as a
 * JSON object with snake_case keys by toJson.
 */
package app.wakelock;

import org.json.JSONObject;

public class WakeLockInfo extends BaseTraceInfo {

    public int flags;
    public String tag;

    @Override
    public String toString() {
        return "WakeLockInfo{" +
                "flags=" + flags +
                ", tag=" + tag +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", threadName=" + threadName +
                ", threadStack=" + formatStack() +
                '}';
    }

    public JSONObject toJson() {
        JSONObject obj = null;
        // Any Throwable, including one from formatStack when threadStack is null, makes toJson
        // return null instead of a partial object.
        try {
            obj = new JSONObject();
            obj.put("flags", flags);
            obj.put("tag", tag);
            obj.put("start_time", startTime);
            obj.put("end_time", endTime);
            obj.put("thread_name", threadName);
            obj.put("thread_stack", formatStack());
        } catch (Throwable e) {
            return null;
        }
        return obj;
    }

}
