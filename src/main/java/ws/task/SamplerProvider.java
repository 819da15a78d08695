package ws.task;

import java.util.List;

import sampling.MessageSample;

/**
 * Where the main looper's message samples come from. A sampler keeps the message being dispatched
 * now and the recent ones. create() gives the sampler of a performance monitor that samples the
 * looper itself; none runs in this app, so it gives null and the caller samples through the
 * looper's printer (app.looper.PrinterMessageMonitor).
 */
public final class SamplerProvider {
    private SamplerProvider() {
    }

    public static Sampler create() {
        return null;
    }

    public interface Sampler {
        List<MessageSample> getHistory();

        MessageSample getCurrent();
    }
}
