/*
 * A one-argument state reducer for the album button: given the current AlbumButtonState, it
 * returns a copy built around a fresh EventWrapper holding the MediaRequestData captured at
 * construction. UgcAlbumButtonVM.onAlbumDataChanged hands one to setState.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function1;
import app.mediarequest.MediaRequestData;
import app.ugc.state.AlbumButtonState;

import assem.vm.EventWrapper;

import kotlin.jvm.internal.Lambda;

final class AlbumDataUpdate extends Lambda<AlbumButtonState> implements
    Function1<AlbumButtonState, AlbumButtonState> {
    /**
     * Captured once; each invoke wraps this same object in a new EventWrapper.
     */
    final MediaRequestData final$data;

    @Override
    public final AlbumButtonState invoke(AlbumButtonState albumButtonState) {
        return albumButtonState.copy(new EventWrapper(this.final$data));
    }

    AlbumDataUpdate(MediaRequestData mediaRequestData) {
        super(1);
        this.final$data = mediaRequestData;
    }
}
