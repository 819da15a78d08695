package app.btm;

/**
 * The configuration ConfigHolder hands out; it holds no settings yet.
 */
public final class SelvirioPanelAdapter {
}
