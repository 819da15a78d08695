/*
 * Zero-argument factory whose invoke returns a fresh BDDateFormat for the pattern "LL-Y, LT";
 * RelativeDateFormatter wraps its INSTANCE in LazyKt.lazy as fullDateTimeFormat.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FullDateTimeProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final FullDateTimeProvider INSTANCE = new FullDateTimeProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("LL-Y, LT");
    }

    FullDateTimeProvider() {
        super(0);
    }
}
