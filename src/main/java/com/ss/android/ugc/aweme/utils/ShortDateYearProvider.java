/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "l-Y"; RelativeDateFormatter
 * wraps its INSTANCE lazily as shortDateYearFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShortDateYearProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final ShortDateYearProvider INSTANCE = new ShortDateYearProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("l-Y");
    }

    ShortDateYearProvider() {
        super(0);
    }
}
