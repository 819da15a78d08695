package app.source;

import app.sticker.EffectStore;
import app.sticker.StickerItem;

/** Hands an extension (cache.component.ComponentHolder) the object it extends and that object's extension store. */
public interface ComponentSource {
    StickerItem provideComponent();

    EffectStore provideConfig();
}
