/*
 * Zero-argument factory whose invoke returns a fresh BDDateFormat for the pattern "LL-Y, lt"; its
 * single INSTANCE seeds RelativeDateFormatter's lazy fullDateTimeLowerFormat, so it runs on first
 * read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FullDateTimeLowerProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final FullDateTimeLowerProvider INSTANCE = new FullDateTimeLowerProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("LL-Y, lt");
    }

    FullDateTimeLowerProvider() {
        super(0);
    }
}
