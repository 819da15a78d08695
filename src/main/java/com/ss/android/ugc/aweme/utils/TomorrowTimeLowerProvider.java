/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "tmr lt";
 * RelativeDateFormatter wraps its INSTANCE lazily as tomorrowLowerTimeFormat, which
 * formatFromSeconds reads.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TomorrowTimeLowerProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final TomorrowTimeLowerProvider INSTANCE = new TomorrowTimeLowerProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("tmr lt");
    }

    TomorrowTimeLowerProvider() {
        super(0);
    }
}
