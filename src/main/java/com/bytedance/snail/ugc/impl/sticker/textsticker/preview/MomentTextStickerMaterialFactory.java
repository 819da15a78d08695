package com.bytedance.snail.ugc.impl.sticker.textsticker.preview;

import com.bytedance.snail.ugc.impl.sticker.textsticker.api.IMomentTextStickerMaterialFactory;

import stickermaterial.TextStickerMaterial;

import kotlin.jvm.functions.Function1;

import editor.sticker.TextQuadeMex;

import touch.TextStickerMaterialImpl;

public final class MomentTextStickerMaterialFactory implements IMomentTextStickerMaterialFactory {

    @Override
    public TextStickerMaterial createTextStickerMaterial(Function1<? super TextQuadeMex, Boolean> oneArgFunction) {
        // The TextQuadeMex predicate is handed to TextStickerMaterialImpl as it is. No other
        // state goes into the material.
        return new TextStickerMaterialImpl(
                oneArgFunction
        );
    }
}
