/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "dddd"; RelativeDateFormatter
 * passes its INSTANCE to LazyKt.lazy as weekdayFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WeekdayProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final WeekdayProvider INSTANCE = new WeekdayProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("dddd");
    }

    WeekdayProvider() {
        super(0);
    }
}
