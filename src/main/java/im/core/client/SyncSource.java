/*
 * Maps a numeric sync source to a name for logs and reports.
 */
package im.core.client;

public abstract class SyncSource {
    public static String getSourceName(int source) {
        // Mapping: -1 default_source, 0 online, 1 load_more, 2 init, 3 mix_link, 4 recent_link, 5
        // cmd_link, 6 index_v2_link, 7 single_pull_msg, 8 refresh_by_id, 11 load_newer.
        if (source != -1) {
            if (source != 0) {
                if (source != 1) {
                    if (source != 2) {
                        if (source != 3) {
                            if (source != 4) {
                                if (source != 5) {
                                    if (source != 6) {
                                        if (source != 7) {
                                            // Only reached for values outside -1 to 7; 9, 10 and
                                            // any other unlisted number, including negatives below
                                            // -1, give "unknown".
                                            if (source == 8) {
                                                return "refresh_by_id";
                                            }
                                            if (source == 11) {
                                                return "load_newer";
                                            }
                                            return "unknown";
                                        }
                                        return "single_pull_msg";
                                    }
                                    return "index_v2_link";
                                }
                                return "cmd_link";
                            }
                            return "recent_link";
                        }
                        return "mix_link";
                    }
                    return "init";
                }
                return "load_more";
            }
            return "online";
        }
        return "default_source";
    }
}
