/*
 * Creates the LinkedHashSet of tracked ids, which keeps insertion order and drops duplicates.
 * registerHolder hands this same set to every holder.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LinkedIdSetFactory extends Lambda<Set<Long>> implements Function0<Set<Long>> {
    public static final LinkedIdSetFactory INSTANCE = new LinkedIdSetFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Set<Long> invoke() {
        return new LinkedHashSet<>();
    }

    LinkedIdSetFactory() {
        super(0);
    }
}
