package com.bytedance.snail.ugc.impl.sticker.textsticker.preview;

import com.bytedance.snail.ugc.impl.sticker.textsticker.api.IMomentTextStickerMaterialFactory;

import material.TextStickerMaterial;

import app.feed.callbacks.l_2;

import editor.sticker.TextQuadeMex;

import touch.ConsumerRequestParam;

public final class MomentTextStickerMaterialFactory implements IMomentTextStickerMaterialFactory {

    @Override
    public TextStickerMaterial createTextStickerMaterial(l_2<? super TextQuadeMex, Boolean> oneArgFunction) {
        // The TextQuadeMex predicate is handed to ConsumerRequestParam as it is. No other
        // state goes into the material.
        return new ConsumerRequestParam(
                oneArgFunction
        );
    }
}
