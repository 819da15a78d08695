package app.sticker;

/**
 * The sticker/effect context a beauty component works in (beauty.context.Extendable exposes its
 * own; beauty.context.ComponentBase looks components up in it).
 */
public interface StickerContext {
    /** The context's component of the given type. */
    EffectStoreExtension getComponent(Class<?> type);
}
