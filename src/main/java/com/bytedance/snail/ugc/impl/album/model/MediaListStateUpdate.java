/*
 * State reducer that puts the given media into ChooseMediaState's media list. It numbers each
 * item's mediaIndex by position and raises the list state's value by one on every call, so 4
 * becomes 5 even when the items are unchanged.
 */
package com.bytedance.snail.ugc.impl.album.model;

import media.choose.ChooseMediaState;
import media.choose.MediaListState;
import media.choose.MediaModel;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MediaListStateUpdate extends Lambda<ChooseMediaState> implements Function1<ChooseMediaState, ChooseMediaState> {
    final ArrayList<MediaModel> mediaList;

    MediaListStateUpdate(ArrayList<MediaModel> arrayList) {
        super(1);
        this.mediaList = arrayList;
    }

    public final ChooseMediaState invoke(final ChooseMediaState chooseMediaState) {
        Intrinsics.checkNotNullParameter(chooseMediaState, "$this$setState");
        // The snapshot is taken before the state's list is cleared, so the items survive even if
        // both names point to the same list.
        ArrayList arrayList = new ArrayList(this.mediaList);
        ArrayList mediaList = chooseMediaState.getMediaListState().getMediaList();
        // The state's existing list object is emptied and refilled in place, not replaced.
        mediaList.clear();
        int index = 0;
        for (Object item : arrayList) {
            ((MediaModel) item).mediaIndex = index;
            index++;
        }
        mediaList.addAll(arrayList);
        final long value = chooseMediaState.getMediaListState().getValue();
        return ChooseMediaState.copy$default(chooseMediaState,
                MediaListState.copy$default(chooseMediaState.getMediaListState(), mediaList, value + 1L, null, 4, null),
                null, null, null, 14, null);
    }
}
