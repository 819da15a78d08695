package app.inboxsection;

import java.util.List;

import app.inbox.InboxEntranceWrapper;

/** A section of the inbox: its message category, its entrances, and whether it hides while it has none. */
public final class InboxSection {
    private final int category;
    private final List<InboxEntranceWrapper> entrances;
    private final boolean hiddenWhenEmpty;

    public InboxSection(int category, List<InboxEntranceWrapper> entrances, boolean hiddenWhenEmpty) {
        this.category = category;
        this.entrances = entrances;
        this.hiddenWhenEmpty = hiddenWhenEmpty;
    }

    public int getCategory() {
        return category;
    }

    public List<InboxEntranceWrapper> getEntrances() {
        return entrances;
    }

    public boolean isHiddenWhenEmpty() {
        return hiddenWhenEmpty;
    }
}
