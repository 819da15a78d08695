package wave;

import java.io.PrintWriter;
import java.io.StringWriter;

/** A throwable's stack trace as text, for the wave engine's error log. */
public final class ThrowableExt {
    private ThrowableExt() {
    }

    /** The trace's first maxLines lines (0 or less: all of it). */
    public static String toStackString(Throwable throwable, int maxLines) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        String trace = out.toString();
        if (maxLines <= 0) {
            return trace;
        }
        String[] lines = trace.split("\n");
        if (lines.length <= maxLines) {
            return trace;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < maxLines; i++) {
            builder.append(lines[i]).append('\n');
        }
        return builder.toString();
    }

    /** Default-argument form: bit 1 of mask takes the whole trace. */
    public static String toStackString$default(Throwable throwable, int maxLines, int mask, Object marker) {
        return toStackString(throwable, (mask & 1) != 0 ? 0 : maxLines);
    }
}
