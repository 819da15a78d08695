package session;

/** A chat list row's red point as the server sets it: how it shows and the count it carries. */
public final class RedPointInfo {
    private final RedPointType type;
    private final int count;

    public RedPointInfo(RedPointType type, int count) {
        this.type = type;
        this.count = count;
    }

    public RedPointType getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
