package wave;

/** Data dispatched into a net and the path it takes (a DispatchEvent carries it). */
public final class EventInfo {
    private final Object info;
    private final DispatchPath dispatchPath;

    public EventInfo(Object info, DispatchPath dispatchPath) {
        this.info = info;
        this.dispatchPath = dispatchPath;
    }

    public final Object getInfo() {
        return info;
    }

    public final DispatchPath getDispatchPath() {
        return dispatchPath;
    }

    @Override
    public String toString() {
        return "EventInfo(info=" + info + ", dispatchPath=" + dispatchPath + ')';
    }
}
