package moment;

import java.io.Serializable;
import java.util.List;

import bizdata.RelationNote;

/**
 * The bizData of the relation info node of another user's profile header (header_relation_info): its
 * relation notes, newest first.
 */
public final class RelationNoteCache implements Serializable {
    private List<RelationNote> items;

    public List<RelationNote> getItems() {
        return items;
    }

    public void setItems(List<RelationNote> items) {
        this.items = items;
    }
}
