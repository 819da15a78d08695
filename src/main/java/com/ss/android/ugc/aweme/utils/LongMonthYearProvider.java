/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "LL-Y"; RelativeDateFormatter
 * hands its INSTANCE to LazyKt.lazy to build longMonthYearFormat on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LongMonthYearProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final LongMonthYearProvider INSTANCE = new LongMonthYearProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("LL-Y");
    }

    LongMonthYearProvider() {
        super(0);
    }
}
