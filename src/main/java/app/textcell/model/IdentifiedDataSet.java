/*
 * A Playlist backed by a fixed identifier and item list, with a current position that can be
 * changed.
 */
package app.textcell.model;

import java.util.List;

import player.playlist.PlayableItem;
import player.playlist.Playlist;

public final class IdentifiedDataSet implements Playlist {
    private final String identifier;
    private final List<PlayableItem> dataSet;
    private int position;

    public IdentifiedDataSet(String id, List<? extends PlayableItem> dataSet, int idx) {
        this.identifier = id;
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through getDataSources.
        this.dataSet = (List<PlayableItem>) dataSet;
        this.position = idx;
    }

    @Override
    public String getId() {
        return this.identifier;
    }

    @Override
    public List<PlayableItem> getDataSources() {
        return this.dataSet;
    }

    @Override
    public void setIndex(int index) {
        // The index is stored with no range check, so any int is accepted, even one outside the
        // list.
        this.position = index;
    }

    @Override
    public int getIndex() {
        return this.position;
    }
}
