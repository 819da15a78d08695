package app.pageview;

/**
 * The settings of one tracked view, handed to the blocks that configure it.
 */
public final class PageViewConfig {
}
