/*
 * Supplies the empty HashMap behind getDismissedStatus. It is built once on first access and
 * shared with holders through registerHolder.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissedStatusMapFactory extends Lambda<HashMap<String, Boolean>> implements Function0<HashMap<String, Boolean>> {
    public static final DismissedStatusMapFactory INSTANCE = new DismissedStatusMapFactory();

    @Override // kotlin.jvm.functions.Function0
    public final HashMap<String, Boolean> invoke() {
        return new HashMap<>();
    }

    DismissedStatusMapFactory() {
        super(0);
    }
}
