package readreceipt;

import java.util.Objects;
import java.util.Set;

/**
 * Read receipt of one conversation: the index of the message read up to, the users who have read
 * it, and where the entry came from (the converter's source, or none).
 */
public final class ReadIndexEntry {

    private final String conId;

    private final long index;

    private final Set<Long> userIds;

    private final String source;

    public ReadIndexEntry(String conId, long index, Set<Long> userIds, String source) {
        this.conId = conId;
        this.index = index;
        this.userIds = userIds;
        this.source = source;
    }

    /** Bit 8 of mask leaves the source unset. */
    public ReadIndexEntry(String conId, long index, Set<Long> userIds, String source, int mask, Object marker) {
        this(conId, index, userIds, (mask & 8) != 0 ? null : source);
    }

    /** A set bit of mask keeps that field of entry (1: conId, 2: index, 4: userIds, 8: source). */
    public static ReadIndexEntry copy$default(ReadIndexEntry entry, String conId, long index, Set<Long> userIds, String source, int mask, Object marker) {
        return new ReadIndexEntry((mask & 1) != 0 ? entry.conId : conId, (mask & 2) != 0 ? entry.index : index,
                (mask & 4) != 0 ? entry.userIds : userIds, (mask & 8) != 0 ? entry.source : source);
    }

    public static ReadIndexEntry copyWithDefaults(ReadIndexEntry entry, String conId, long index, Set<Long> userIds, String source, int mask, Object marker) {
        return copy$default(entry, conId, index, userIds, source, mask, marker);
    }

    public String getConId() {
        return conId;
    }

    public long getIndex() {
        return index;
    }

    public Set<Long> getUserIds() {
        return userIds;
    }

    public String getSource() {
        return source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadIndexEntry)) {
            return false;
        }
        ReadIndexEntry that = (ReadIndexEntry) other;
        return Objects.equals(conId, that.conId) && index == that.index && Objects.equals(userIds, that.userIds)
                && Objects.equals(source, that.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(conId, index, userIds, source);
    }

    @Override
    public String toString() {
        return "ReadIndexEntry(conId=" + conId + ", index=" + index + ", userIds=" + userIds + ", source=" + source + ")";
    }
}
