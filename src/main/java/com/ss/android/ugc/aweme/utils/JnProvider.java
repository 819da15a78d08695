/*
 * Zero-argument factory returning a new BDDateFormat for the pattern "jn"; RelativeDateFormatter
 * wraps its INSTANCE lazily as jnFormat, the format formatRelative uses under a minute.
 */
package com.ss.android.ugc.aweme.utils;

import com.bytedance.bddatefmt.BDDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class JnProvider extends Lambda<BDDateFormat> implements Function0<BDDateFormat> {
    public static final JnProvider INSTANCE = new JnProvider();

    @Override
    public final BDDateFormat invoke() {
        return new BDDateFormat("jn");
    }

    JnProvider() {
        super(0);
    }
}
