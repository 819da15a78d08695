/*
 * Orders LaunchConfig entries by ascending priority.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.api.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import popupmodel.LaunchConfig;

public final class PopupItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        LaunchConfig first = (LaunchConfig) a;
        // Priorities 3 and 1 give a positive result, so the priority-1 entry sorts first.
        return ComparisonsKt.compareValues(first.getPriority(), ((LaunchConfig) b).getPriority());
    }
}
