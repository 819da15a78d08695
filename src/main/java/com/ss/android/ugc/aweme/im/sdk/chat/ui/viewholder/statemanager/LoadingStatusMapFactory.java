/*
 * Supplies the empty HashMap behind getLoadingStatus. Lazy builds it once on first access, and
 * registerHolder passes it to each holder.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingStatusMapFactory extends Lambda<HashMap<String, Boolean>> implements Function0<HashMap<String, Boolean>> {
    public static final LoadingStatusMapFactory INSTANCE = new LoadingStatusMapFactory();

    @Override // kotlin.jvm.functions.Function0
    public final HashMap<String, Boolean> invoke() {
        return new HashMap<>();
    }

    LoadingStatusMapFactory() {
        super(0);
    }
}
