/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "tdy"; RelativeDateFormatter
 * passes its INSTANCE to LazyKt.lazy as todayFormat.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TodayProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final TodayProvider INSTANCE = new TodayProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("tdy");
    }

    TodayProvider() {
        super(0);
    }
}
