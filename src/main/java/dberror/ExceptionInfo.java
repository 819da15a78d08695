package dberror;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The details of a database failure as report parameters: the exception's class, its message and
 * the class of its root cause.
 */
public final class ExceptionInfo {
    public static final ExceptionInfo INSTANCE = new ExceptionInfo();

    private ExceptionInfo() {
    }

    public final Map<String, String> toMap(Throwable error) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("exception", error.getClass().getName());
        info.put("message", String.valueOf(error.getMessage()));
        Throwable root = error;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        info.put("cause", root.getClass().getName());
        return info;
    }
}
