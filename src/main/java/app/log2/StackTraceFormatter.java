/*
 * Formats a stack trace as a tree of lines for log output.
 */
package app.log2;

import log.LogFormatter;

public class StackTraceFormatter implements LogFormatter<StackTraceElement[]> {
    @Override
    public String format(StackTraceElement[] message) {
        return formatStackTrace(message);
    }

    public String formatStackTrace(final StackTraceElement[] trace) {
        StringBuilder sb = new StringBuilder(256);
        // Null or empty input returns null rather than an empty string; one element gives a single
        // "\t─ " line with no newline.
        if (trace == null || trace.length == 0) {
            return null;
        } else if (trace.length == 1) {
            sb.append("\t─ ").append(trace[0].toString());
            return sb.toString();
        } else {
            // For three elements a, b and c the result is "\n\t├ a\n\t├ b\n\t└ c": a leading
            // newline, and no trailing one.
            for (int i = 0; i < trace.length; i++) {
                if (i == 0) {
                    sb.append("\n");
                }
                if (i != trace.length - 1) {
                    sb.append("\t├ ").append(trace[i].toString()).append("\n");
                } else {
                    sb.append("\t└ ").append(trace[i].toString());
                }
            }


            return sb.toString();
        }
    }
}
