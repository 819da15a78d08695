package app.ralrirel;

import java.util.Map;

/**
 * Implemented by pages that take part in page tracking.
 */
public interface PageHost {
    String getPageKey();

    String getPageId();

    final class PageHostDefaults {
        public static String pageIdOf(PageHost host) {
            // This hash-based id is the form PageIntentHelper falls back to when looking pages up.
            return String.valueOf(host.hashCode());
        }

        public static Map<String, String> defaultExtras(PageHost host) {
            // Returns null, meaning no extras.
            return null;
        }
    }

    Map<String, String> getExtras();

}
