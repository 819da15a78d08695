/*
 * Creates the ArrayList of registered holders. registerHolder checks it for duplicates before
 * adding, and onDestroy empties it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import app.chat.holder.LiveRoomStateProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HolderListFactory extends Lambda<List<LiveRoomStateProvider>> implements Function0<List<LiveRoomStateProvider>> {
    public static final HolderListFactory INSTANCE = new HolderListFactory();

    @Override // kotlin.jvm.functions.Function0
    public final List<LiveRoomStateProvider> invoke() {
        return new ArrayList<>();
    }

    HolderListFactory() {
        super(0);
    }
}
