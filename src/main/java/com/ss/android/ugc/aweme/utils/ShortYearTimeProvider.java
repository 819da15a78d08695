/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "ll-Y, lt";
 * RelativeDateFormatter wraps its INSTANCE lazily as shortYearTimeFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShortYearTimeProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final ShortYearTimeProvider INSTANCE = new ShortYearTimeProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("ll-Y, lt");
    }

    ShortYearTimeProvider() {
        super(0);
    }
}
