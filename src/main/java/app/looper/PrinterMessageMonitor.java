/*
 * Sampler that feeds a LooperMessageMonitor from main-looper log lines through PrinterHook: start
 * installs the hook and registers start and end listeners, and stop restores the looper's previous
 * printer. getCurrent takes a fresh live sample on each call, and getHistory returns the ring
 * buffer oldest-first.
 */
package app.looper;

import android.util.Printer;
import java.util.List;
import sampling.MessageSample;
import ws.task.SamplerProvider.Sampler;

public class PrinterMessageMonitor implements Sampler {
    private final LooperMessageMonitor monitor;
    private final PrinterHook printerHook;
    private boolean started;

    PrinterMessageMonitor(boolean startNow) {
        this.monitor = new LooperMessageMonitor();
        this.printerHook = new PrinterHook();
        if (startNow) {
            start();
        }
    }

    @Override // ws.task.SamplerProvider.Sampler
    public MessageSample getCurrent() {
        return this.monitor.takeSample();
    }

    @Override // ws.task.SamplerProvider.Sampler
    public List<MessageSample> getHistory() {
        return this.monitor.getRecentMessages();
    }

    void start() {
        // The guard keeps the hook from being installed and listeners from being added twice while
        // running.
        if (this.started) {
            return;
        }
        this.started = true;
        this.printerHook.install();
        this.printerHook.addStartPrinter(new Printer() {
            @Override
            public void println(String x) {
                PrinterMessageMonitor.this.onDispatchStart(x);
            }
        });
        this.printerHook.addEndPrinter(new Printer() {
            @Override
            public void println(String x) {
                PrinterMessageMonitor.this.onDispatchEnd(x);
            }
        });
    }

    void stop() {
        if (!this.started) {
            return;
        }
        this.started = false;
        // Only the looper's printer is restored; the listeners registered by start stay in the
        // hook's lists.
        this.printerHook.uninstall();
    }

    private void onDispatchStart(String message) {
        this.monitor.onDispatchStart(message);
    }

    private void onDispatchEnd(String message) {
        this.monitor.onDispatchEnd(message);
    }
}
