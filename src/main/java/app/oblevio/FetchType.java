package app.oblevio;

/**
 * Which way a page load goes: the page before the first one held, the page after the last one, or
 * the whole list again.
 */
public enum FetchType {
    Prev,
    Next,
    Refresh
}
