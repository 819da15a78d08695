/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "tmr LT";
 * RelativeDateFormatter wraps its INSTANCE lazily as tomorrowTimeFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TomorrowTimeProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final TomorrowTimeProvider INSTANCE = new TomorrowTimeProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("tmr LT");
    }

    TomorrowTimeProvider() {
        super(0);
    }
}
