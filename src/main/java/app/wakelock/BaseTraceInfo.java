/*
 * Base record for traced events, holding the thread name, start and end times, and a captured
 * stack that formatStack renders as indented "at" lines.
 */
package app.wakelock;

public abstract class BaseTraceInfo {
    public String threadName;
    public long startTime;
    public long endTime;
    public StackTraceElement[] threadStack;

    // Skips the first 9 frames of the captured stack.
    String formatStack() {
        StringBuilder sb = new StringBuilder();
        // threadStack must be set before this runs. A stack of nine frames or fewer produces an
        // empty string, and twelve frames yield three lines.
        for (int i = 9; i < threadStack.length; i++) {
            sb.append("\tat ").append(threadStack[i].toString()).append("\n");
        }
        return sb.toString();
    }
}
