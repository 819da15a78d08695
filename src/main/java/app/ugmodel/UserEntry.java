package app.ugmodel;

/** One account of the UG account list: its uid, sec uid, avatar and name. */
public final class UserEntry {
    public final long userId;
    public final String secUid;
    public final String avatarUrl;
    public final String name;

    public UserEntry(long userId, String secUid, String avatarUrl, String name) {
        this.userId = userId;
        this.secUid = secUid;
        this.avatarUrl = avatarUrl;
        this.name = name;
    }
}
