/*
 * Stateless zero-argument factory for PopupHelper; the manager's lazy calls it once, on the first
 * getHelper, to build the shared helper.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import popupdispatch.PopupHelper;

final class PopupHelperFactory extends Lambda<PopupHelper> implements Function0<PopupHelper> {
    public static final PopupHelperFactory INSTANCE = new PopupHelperFactory();

    @Override
    public final PopupHelper invoke() {
        return new PopupHelper();
    }

    PopupHelperFactory() {
        super(0);
    }
}
