/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "ytd"; RelativeDateFormatter
 * passes its INSTANCE to LazyKt.lazy as yesterdayFormat, built on first read.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class YesterdayProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final YesterdayProvider INSTANCE = new YesterdayProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("ytd");
    }

    YesterdayProvider() {
        super(0);
    }
}
