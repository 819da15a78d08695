/*
 * Supplies the empty HashMap behind getCheckedStatus, which lazy builds once on first access. A
 * room name marked true there is skipped by processNextPosition.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CheckedStatusMapFactory extends Lambda<HashMap<String, Boolean>> implements Function0<HashMap<String, Boolean>> {
    public static final CheckedStatusMapFactory INSTANCE = new CheckedStatusMapFactory();

    @Override // kotlin.jvm.functions.Function0
    public final HashMap<String, Boolean> invoke() {
        return new HashMap<>();
    }

    CheckedStatusMapFactory() {
        super(0);
    }
}
