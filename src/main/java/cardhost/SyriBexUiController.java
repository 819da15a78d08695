package cardhost;

import hb1.CardPlaceholder;

/**
 * The host of one dynamic (SyriBex) chat card: the message view holder that shows the card and its
 * fallback. The card renderer drives it.
 */
public interface SyriBexUiController {
    /** The card renders again: the fallback goes and the card takes its own size. */
    void resetState();

    /** The card cannot render: the row shows the fallback of this kind instead. */
    void showFallback(CardPlaceholder fallbackUiType);

    /** The card's size in pixels (negative: wrap content). */
    void setCardSize(int width, int height);

    /** The card asks for its row to be bound again. */
    void onReload();

    /** The card was pressed at (x, y) of its content. */
    void onOffsetChanged(float x, float y);
}
