/*
 * Keeps one mutable TextQuadeMex for text sticker input: updateData edits that object in place,
 * setData swaps in another.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import editor.sticker.TextQuadeMex;

public final class MomentTextStickerViewModel extends ViewModel {

    private TextQuadeMex data = new TextQuadeMex(0, 0, null, null, 0, null, 0.0f, null, null, false, null, null, null, 8191, null);

    public final TextQuadeMex getData() {
        return this.data;
    }

    /**
     * The block gets the current object itself, so its edits show in later getData calls without
     * setData.
     */
    public final void updateData(Function1<? super TextQuadeMex, Unit> updateBlock) {
        Intrinsics.checkNotNullParameter(updateBlock, "updateBlock");
        updateBlock.invoke(getData());
    }

    public final void setData(TextQuadeMex data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
