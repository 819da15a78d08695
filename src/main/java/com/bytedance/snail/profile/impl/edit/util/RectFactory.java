/*
 * Supplies a new empty Rect for KeyboardFitUtil's lazy holder, which creates it once and reuses it
 * for every visible-frame reading.
 */
package com.bytedance.snail.profile.impl.edit.util;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RectFactory extends Lambda<Rect> implements Function0<Rect> {
    public static final RectFactory INSTANCE = new RectFactory();

    @Override
    public final Rect invoke() {
        return new Rect();
    }

    RectFactory() {
        super(0);
    }
}
