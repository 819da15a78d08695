package sampling;

/** One main-looper message as LooperMessageMonitor samples it: its wall and CPU time, text, stack depth and type (8 slow, 2 normal). */
public class MessageSample {
    public long duration;
    public long cpuDuration;
    public String message;
    public int count;
    public int type;

    @Override
    public String toString() {
        return "MessageSample{type=" + type + ", duration=" + duration + ", cpuDuration=" + cpuDuration
                + ", count=" + count + ", message=" + message + '}';
    }
}
