/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "LL"; RelativeDateFormatter
 * hands its INSTANCE to LazyKt.lazy to build longMonthFormat on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LongMonthProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final LongMonthProvider INSTANCE = new LongMonthProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("LL");
    }

    LongMonthProvider() {
        super(0);
    }
}
