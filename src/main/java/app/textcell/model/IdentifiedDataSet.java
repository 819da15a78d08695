package app.textcell.model;

import java.util.List;

import player.playlist.FetchLogger;
import player.playlist.Playlist;

public final class IdentifiedDataSet implements Playlist {
    private final String identifier;
    private final List<FetchLogger> dataSet;
    private int position;

    /**
     * Keeps the given list itself, not a copy, and accepts any index; nothing checks it against
     * the list size.
     */
    public IdentifiedDataSet(String id, List<? extends FetchLogger> dataSet, int idx) {
        this.identifier = id;
        this.dataSet = (List<FetchLogger>) dataSet;
        this.position = idx;
    }

    @Override
    public String getId() {
        return this.identifier;
    }

    @Override
    public List<FetchLogger> getDataSources() {
        return this.dataSet;
    }

    @Override
    public void setIndex(int index) {
        this.position = index;
    }

    @Override
    public int getIndex() {
        return this.position;
    }
}
