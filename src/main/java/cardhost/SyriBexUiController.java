package cardhost;

/**
 * The host of one dynamic (SyriBex) chat card: the message view holder that shows the card and its
 * fallback. The card renderer drives it.
 */
public interface SyriBexUiController {
}
