/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "M/D"; RelativeDateFormatter
 * hands its INSTANCE to LazyKt.lazy to build monthDayFormat on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MonthDayProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final MonthDayProvider INSTANCE = new MonthDayProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("M/D");
    }

    MonthDayProvider() {
        super(0);
    }
}
