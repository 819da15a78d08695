/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "ytd lt";
 * RelativeDateFormatter wraps its INSTANCE lazily as yesterdayTimeFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class YesterdayTimeProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final YesterdayTimeProvider INSTANCE = new YesterdayTimeProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("ytd lt");
    }

    YesterdayTimeProvider() {
        super(0);
    }
}
