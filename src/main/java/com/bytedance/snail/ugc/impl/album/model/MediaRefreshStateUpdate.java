/*
 * State reducer run by setMediaList that stores the new list and its allRefresh flag as fresh
 * MediaRefreshData in ChooseMediaState, in the third argument of copy$default.
 */
package com.bytedance.snail.ugc.impl.album.model;

import media.choose.ChooseMediaState;
import media.choose.MediaModel;
import media.choose.MediaRefreshData;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MediaRefreshStateUpdate extends Lambda<ChooseMediaState> implements Function1<ChooseMediaState, ChooseMediaState> {
    final boolean allRefresh;
    final List<MediaModel> mediaList;

    MediaRefreshStateUpdate(List<MediaModel> list, boolean z) {
        super(1);
        this.mediaList = list;
        this.allRefresh = z;
    }

    public final ChooseMediaState invoke(ChooseMediaState chooseMediaState) {
        Intrinsics.checkNotNullParameter(chooseMediaState, "$this$setState");
        int i = 11;
        // A newly created instance every call, so it can never be the same object as the default
        // placeholder that subscribeMediaRefresh filters out.
        MediaRefreshData mediaRefreshData = new MediaRefreshData(this.mediaList, this.allRefresh);
        return ChooseMediaState.copy$default(chooseMediaState, null, null, mediaRefreshData, null, i, null);
    }
}
