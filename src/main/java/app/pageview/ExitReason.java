package app.pageview;

/**
 * Why a tracked page view ended: the caller ended it, or the page was destroyed.
 */
public enum ExitReason {
    MANUAL,
    PAGE_DESTROY
}
