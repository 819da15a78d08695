package app.sticker;

/**
 * An object whose calls extensions may take over (cache.component.ComponentHolder's component, e.g. a
 * container factory). No caller reads a member of it.
 */
public interface StickerItem {
}
