package app.entrance;

import java.util.Objects;

import app.inbox.InboxEntranceWrapper;
import app.ui.state.StableIdItem;
import diff.DiffItem;
import session.SessionVO;

/**
 * One row of the inbox's DM list: the session row it shows and the entrance it was made from. Two
 * items are the same row when they are of the same kind and show the same session; their content is
 * the same when the session rows are equal.
 */
public abstract class EntranceItem implements DiffItem, StableIdItem {
    private final SessionVO session;
    private final InboxEntranceWrapper entrance;

    protected EntranceItem(SessionVO session, InboxEntranceWrapper entrance) {
        this.session = session;
        this.entrance = entrance;
    }

    public final SessionVO getSession() {
        return session;
    }

    public final InboxEntranceWrapper getEntrance() {
        return entrance;
    }

    /** Whether other shows the same row with the same content (no update is needed for it). */
    public final boolean matches(EntranceItem other) {
        return areItemsTheSame(other) && areContentsTheSame(other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return other != null && other.getClass() == getClass()
                && Objects.equals(session.getSessionId(), ((EntranceItem) other).session.getSessionId());
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return other instanceof EntranceItem && Objects.equals(session, ((EntranceItem) other).session);
    }

    /** A box's paged list (MessageBoxViewModel) keys its rows by this id. */
    @Override
    public long getItemId() {
        return StableIdItem.DefaultImpls.stableIdOf(this);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == getClass()
                && Objects.equals(session, ((EntranceItem) other).session));
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), session);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(session=" + session + ")";
    }
}
