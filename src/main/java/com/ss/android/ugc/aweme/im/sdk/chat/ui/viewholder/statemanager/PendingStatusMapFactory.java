/*
 * Supplies the empty HashMap behind getPendingStatus. It is built once on first access and shared
 * with each holder through registerHolder.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PendingStatusMapFactory extends Lambda<HashMap<String, Boolean>> implements Function0<HashMap<String, Boolean>> {
    public static final PendingStatusMapFactory INSTANCE = new PendingStatusMapFactory();

    @Override // kotlin.jvm.functions.Function0
    public final HashMap<String, Boolean> invoke() {
        return new HashMap<>();
    }

    PendingStatusMapFactory() {
        super(0);
    }
}
