/*
 * Hooks the main looper's message-logging Printer to turn its dispatch log lines into start and
 * end callbacks. The installed DispatchPrinter sends lines beginning with '>' to the start
 * printers and '<' to the end printers. It then passes each line on to the printer that was there
 * before, so existing logging keeps working. install and uninstall swap the looper's printer only
 * when needed, reading the current one through the private mLogging field.
 */
package app.looper;

import android.os.Looper;
import android.util.Printer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import util.ReflectUtils;
import util.CrashLogger;

public class PrinterHook {
    private final LooperLoggingAccessor looperAccessor;
    private final Printer printer;
    /**
     * Listeners for dispatch-start and dispatch-end lines; no method here removes them.
     */
    private final List<Printer> startPrinters = new ArrayList<>();
    private final List<Printer> endPrinters = new ArrayList<>();
    private Printer originalPrinter = null;

    class DispatchPrinter implements Printer {
        @Override // android.util.Printer
        public void println(String x) {
            if (x != null) {
                // Looper logs a line starting with ">>>>>" before each message and "<<<<<" after
                // it, hence the test on the first character.
                if (x.charAt(0) == '>') {
                    PrinterHook printerHook = PrinterHook.this;
                    printerHook.dispatch(printerHook.startPrinters, x);
                } else if (x.charAt(0) == '<') {
                    PrinterHook printerHook2 = PrinterHook.this;
                    printerHook2.dispatch(printerHook2.endPrinters, x);
                }
                // Skipping itself avoids endless recursion if the hook was ever saved as the
                // original printer.
                if (originalPrinter != null && originalPrinter != DispatchPrinter.this) {
                    originalPrinter.println(x);
                }
            }
        }
    }

    private static class LooperLoggingAccessor {
        private final Field loggingField = findLoggingField();
        private final Looper mainLooper = Looper.getMainLooper();

        private Field findLoggingField() {
            return ReflectUtils.findField("android.os.Looper", "mLogging");
        }

        Printer getLogging() {
            // Read by reflection because Looper offers setMessageLogging but no public getter.
            return (Printer) ReflectUtils.getField(this.loggingField, this.mainLooper);
        }

        void setLogging(Printer printer) {
            if (this.mainLooper != null) {
                this.mainLooper.setMessageLogging(printer);
            }
        }
    }

    PrinterHook() {
        this.printer = new DispatchPrinter();
        this.looperAccessor = new LooperLoggingAccessor();
    }

    void install() {
        Printer printer = this.looperAccessor.getLogging();
        // Repeat installs are no-ops, so originalPrinter is never overwritten with the hook
        // itself.
        if (printer != this.printer) {
            this.looperAccessor.setLogging(this.printer);
            this.originalPrinter = printer;
        }
    }

    void uninstall() {
        // Restores the saved printer only while the hook is still installed, so a printer set by
        // other code after install is left alone.
        if (this.looperAccessor.getLogging() == this.printer) {
            this.looperAccessor.setLogging(this.originalPrinter);
        }
    }

    void addEndPrinter(Printer printer) {
        this.endPrinters.add(printer);
    }

    void addStartPrinter(Printer printer) {
        this.startPrinters.add(printer);
    }

    private void dispatch(List<? extends Printer> printers, String log) {
        // A single try wraps the whole loop, so a throwing printer is reported and the printers
        // after it miss that line.
        try {
            for (int i = 0; i < printers.size(); i++) {
                printers.get(i).println(log);
            }
        } catch (Throwable th) {
            CrashLogger.report(th);
        }
    }
}
