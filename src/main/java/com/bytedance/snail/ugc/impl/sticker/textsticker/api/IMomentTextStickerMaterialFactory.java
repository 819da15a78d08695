package com.bytedance.snail.ugc.impl.sticker.textsticker.api;

import com.bytedance.news.common.service.manager.IService;

import kotlin.jvm.functions.Function1;

import stickermaterial.TextStickerMaterial;

import editor.sticker.TextQuadeMex;

public interface IMomentTextStickerMaterialFactory extends IService {
    /**
     * The predicate maps a TextQuadeMex to a Boolean; how the result is used is left to the
     * implementation.
     */
    TextStickerMaterial createTextStickerMaterial(Function1<? super TextQuadeMex, Boolean> predicate);
}
