package model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * When the matched-friends prompt shows again: its show intervals in days (by the popup reshow
 * setting), and optionally how many times in all and the first delay (none when not set).
 */
public final class MatchedFriendsConfig {
    private final List<Integer> intervals;
    private final Integer maxShowTimes;
    private final Long firstDelayMillis;

    public MatchedFriendsConfig(List<Integer> intervals, Integer maxShowTimes, Long firstDelayMillis) {
        this.intervals = intervals;
        this.maxShowTimes = maxShowTimes;
        this.firstDelayMillis = firstDelayMillis;
    }

    /** Kotlin default-argument constructor: mask bits 2 and 4 leave the show count and first delay unset. */
    public MatchedFriendsConfig(List<Integer> intervals, Integer maxShowTimes, Long firstDelayMillis, int mask, DefaultConstructorMarker marker) {
        this(intervals, (mask & 2) != 0 ? null : maxShowTimes, (mask & 4) != 0 ? null : firstDelayMillis);
    }

    public List<Integer> getIntervals() {
        return intervals;
    }

    public Integer getMaxShowTimes() {
        return maxShowTimes;
    }

    public Long getFirstDelayMillis() {
        return firstDelayMillis;
    }
}
