// Stand-in for the effect SDK's text-sticker material (its drawing and gestures are not here): made with the predicate
// that tells which text stickers it handles.
package touch;

import editor.sticker.TextQuadeMex;

import kotlin.jvm.functions.Function1;

import stickermaterial.TextStickerMaterial;

public class ConsumerRequestParam implements TextStickerMaterial {
    private final Function1<? super TextQuadeMex, Boolean> predicate;

    public ConsumerRequestParam(Function1<? super TextQuadeMex, Boolean> predicate) {
        this.predicate = predicate;
    }
}
