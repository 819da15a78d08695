/*
 * Kotlin property reference to ChooseMediaState's photoMediaList, passed by subscribeMediaRefresh
 * so the store knows which field to watch. get reads that field from a given state, and the single
 * INSTANCE is shared.
 */
package com.bytedance.snail.ugc.impl.album.model;

import media.choose.ChooseMediaState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class PhotoMediaListProperty extends PropertyReference1Impl {
    public static final PhotoMediaListProperty INSTANCE = new PhotoMediaListProperty();

    PhotoMediaListProperty() {
        super(ChooseMediaState.class, "photoMediaList", "getPhotoMediaList()Lcom/bytedance/snail/ugc/impl/album/model/MediaRefreshData;", 0);
    }

    public Object get(Object receiver) {
        return ((ChooseMediaState) receiver).getPhotoMediaList();
    }
}
