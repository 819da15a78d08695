package app.content;

/**
 * One item of a list that ListCallback.onSuccess delivers: a user of the UG user list (app.user.SecUidManager
 * reads its uid, sec uid, avatar and name).
 */
public class ContentItem {
    private final long userId;
    private final String secUid;
    private final String avatarUrl;
    private final String name;

    public ContentItem(long userId, String secUid, String avatarUrl, String name) {
        this.userId = userId;
        this.secUid = secUid;
        this.avatarUrl = avatarUrl;
        this.name = name;
    }

    public long getUserId() {
        return userId;
    }

    public String getSecUid() {
        return secUid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }
}
