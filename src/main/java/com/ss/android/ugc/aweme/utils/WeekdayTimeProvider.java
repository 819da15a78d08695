/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "dddd lt";
 * RelativeDateFormatter wraps its INSTANCE lazily as weekdayTimeFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WeekdayTimeProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final WeekdayTimeProvider INSTANCE = new WeekdayTimeProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("dddd lt");
    }

    WeekdayTimeProvider() {
        super(0);
    }
}
