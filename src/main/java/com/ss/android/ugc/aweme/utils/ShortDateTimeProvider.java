/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "lll"; RelativeDateFormatter
 * wraps its INSTANCE lazily as shortDateTimeFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShortDateTimeProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final ShortDateTimeProvider INSTANCE = new ShortDateTimeProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("lll");
    }

    ShortDateTimeProvider() {
        super(0);
    }
}
