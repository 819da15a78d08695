/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "tdy lt";
 * RelativeDateFormatter wraps its INSTANCE lazily as todayTimeLowerFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TodayTimeLowerProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final TodayTimeLowerProvider INSTANCE = new TodayTimeLowerProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("tdy lt");
    }

    TodayTimeLowerProvider() {
        super(0);
    }
}
