/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "lll-Y";
 * RelativeDateFormatter wraps its INSTANCE lazily as shortDateTimeYearFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShortDateTimeYearProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final ShortDateTimeYearProvider INSTANCE = new ShortDateTimeYearProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("lll-Y");
    }

    ShortDateTimeYearProvider() {
        super(0);
    }
}
