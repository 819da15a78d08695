/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "ll, lt";
 * RelativeDateFormatter wraps its INSTANCE lazily as shortDateNoYearTimeFormat, built on first
 * read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShortDateNoYearTimeProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final ShortDateNoYearTimeProvider INSTANCE = new ShortDateNoYearTimeProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("ll, lt");
    }

    ShortDateNoYearTimeProvider() {
        super(0);
    }
}
