/*
 * Zero-argument factory behind the manager's lazy state field: each call builds a new PopupLogger
 * constructed with false, and the lazy keeps the first one.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.popup.log.PopupLogger;

final class PopupStateFactory extends Lambda<PopupLogger> implements Function0<PopupLogger> {
    public static final PopupStateFactory INSTANCE = new PopupStateFactory();

    @Override
    public final PopupLogger invoke() {
        return new PopupLogger(false);
    }

    PopupStateFactory() {
        super(0);
    }
}
