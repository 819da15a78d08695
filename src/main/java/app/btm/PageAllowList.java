/*
 * Holds a fixed read-only list of page ids; PageStartReporter reports a page only when its page id
 * equals one of these entries exactly.
 */
package app.btm;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * PageStartReporter 使用的页面 btm 白名单。
 */
public final class PageAllowList {
    private static final List<String> allowedIds = CollectionsKt.listOf(
            "b87967", "b8637", "b5346", "b7909", "b0812", "b6658", "b0285",
            "b1466", "b2467", "b8846", "b26316", "b42512", "b3005",
            "b2140", "b1724", "b4101", "b2111", "b4135", "b5106", "b0601", "b8167", "b8752"
    );

    public static List<String> getAllowedIds() {
        return allowedIds;
    }
}
