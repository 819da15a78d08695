/*
 * Creates the cache from room name to NewLiveRoomStruct. processNextPosition never checks a name
 * that is already a key here, and onDestroy clears it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import com.ss.android.ugc.aweme.feed.model.live.NewLiveRoomStruct;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LiveRoomMapFactory extends Lambda<HashMap<String, NewLiveRoomStruct>>
        implements Function0<HashMap<String, NewLiveRoomStruct>> {
    public static final LiveRoomMapFactory INSTANCE = new LiveRoomMapFactory();

    @Override // kotlin.jvm.functions.Function0
    public final HashMap<String, NewLiveRoomStruct> invoke() {
        return new HashMap<>();
    }

    LiveRoomMapFactory() {
        super(0);
    }
}
