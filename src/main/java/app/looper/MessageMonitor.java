/*
 * Front for the looper sampler. It starts as a no-op, and on first setup it swaps in a
 * provider-supplied sampler or, when there is none and monitoring is being enabled, a
 * PrinterMessageMonitor. getHistory and getCurrent forward to whichever sampler is installed and
 * return null on any throwable.
 */
package app.looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import sampling.MessageSample;
import util.CrashLogger;
import ws.task.SamplerProvider;
import ws.task.SamplerProvider.Sampler;

public class MessageMonitor implements Sampler {
    private final AtomicBoolean enabled;
    private Sampler printerMonitor;

    MessageMonitor() {
        this.enabled = new AtomicBoolean(false);
        this.printerMonitor = new NoOpDelegate();
    }

    public void setEnabled(boolean enabled) {
        // Disabling while a printer-based monitor is installed only stops it and returns; every
        // other case falls through to the one-time setup.
        if (!enabled) {
            Sampler sampler = this.printerMonitor;
            if (sampler instanceof PrinterMessageMonitor) {
                ((PrinterMessageMonitor) sampler).stop();
                return;
            }
        }
        // Setup runs once per instance, unless a disabling call finds no provider sampler. Even a
        // first call that disables may install a provider sampler.
        if (this.enabled.compareAndSet(false, true)) {
            Sampler monitor = SamplerProvider.create();
            if (monitor != null) {
                this.printerMonitor = monitor;
                return;
            }
            if (enabled) {
                // Built with startNow true, so the start() call below returns at once through its
                // started guard.
                PrinterMessageMonitor printerMonitor = new PrinterMessageMonitor(true);
                this.printerMonitor = printerMonitor;
                printerMonitor.start();
            } else {
                this.enabled.set(false);
            }
        }
    }

    @Override // ws.task.SamplerProvider.Sampler
    public List<MessageSample> getHistory() {
        try {
            return this.printerMonitor.getHistory();
        } catch (Throwable th) {
            return null;
        }
    }

    @Override // ws.task.SamplerProvider.Sampler
    public MessageSample getCurrent() {
        try {
            return this.printerMonitor.getCurrent();
        } catch (Throwable th) {
            CrashLogger.report(th);
            return null;
        }
    }

    /**
     * Sampler in place before setup: it reports no data, which the report writes as empty
     * sections.
     */
    static class NoOpDelegate implements Sampler {
        @Override
        public List<MessageSample> getHistory() {
            return null;
        }

        @Override
        public MessageSample getCurrent() {
            return null;
        }
    }
}
