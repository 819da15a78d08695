package im.event;

import com.bytedance.im.core.internal.utils.Tracer;

/** An IM event that carries the tracer of the operation it reports. */
public abstract class BaseTracerEvent {
    private final Tracer tracer;

    protected BaseTracerEvent(Tracer tracer) {
        this.tracer = tracer;
    }

    public Tracer getTracer() {
        return tracer;
    }
}
