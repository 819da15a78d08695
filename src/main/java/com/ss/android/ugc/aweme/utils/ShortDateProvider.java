/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "l"; RelativeDateFormatter
 * wraps its INSTANCE lazily as shortDateFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShortDateProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final ShortDateProvider INSTANCE = new ShortDateProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("l");
    }

    ShortDateProvider() {
        super(0);
    }
}
