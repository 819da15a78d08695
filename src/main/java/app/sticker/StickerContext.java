package app.sticker;

/**
 * The sticker/effect context a beauty component works in (beauty.context.Extendable exposes its
 * own). No caller reads a member of it.
 */
public interface StickerContext {
}
