/*
 * Tracking config for the Giphy tab: it is selectable, and one GiphyClickListener is created for
 * each instance and returned on every call.
 */
package app.im.stickerpanel;

import trackconfig.TrackConfig;

public final class GiphyTab extends TrackConfig {
    private final GiphyClickListener listener = new GiphyClickListener();

    GiphyTab() {
    }

    @Override
    public GiphyClickListener getClickListener() {
        return listener;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
