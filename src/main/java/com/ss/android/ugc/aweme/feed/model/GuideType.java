/*
 * Two guide kinds, each with a fixed int code (0 and 1). AnimatedBtnStruct uses UNKNOWN's code as
 * its default scenario.
 */
package com.ss.android.ugc.aweme.feed.model;

public enum GuideType {
    UNKNOWN(0),
    LIKE_GUIDE(1);

    private final int value;

    GuideType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
