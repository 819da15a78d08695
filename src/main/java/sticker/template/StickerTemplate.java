package sticker.template;

/**
 * The sticker that StickerPanelView.bindView binds to a container view. No caller reads a member of
 * it yet.
 */
public class StickerTemplate {
}
