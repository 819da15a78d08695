/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "tdy LT";
 * RelativeDateFormatter passes its INSTANCE to LazyKt.lazy as todayTimeFormat.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TodayTimeProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final TodayTimeProvider INSTANCE = new TodayTimeProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("tdy LT");
    }

    TodayTimeProvider() {
        super(0);
    }
}
