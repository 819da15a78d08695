/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "lt"; RelativeDateFormatter
 * passes its INSTANCE to LazyKt.lazy as timeFormat.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimeProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final TimeProvider INSTANCE = new TimeProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("lt");
    }

    TimeProvider() {
        super(0);
    }
}
