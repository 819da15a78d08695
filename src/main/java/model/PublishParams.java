package model;

/** Where a moment to publish comes from (pages and shoot way, for analytics) and the post it retries. */
public final class PublishParams {
    private final String enterFrom;
    private final String shootEnterFrom;
    private final String shootEnterMethod;
    private final String shootWay;
    private String groupId;

    public PublishParams(String enterFrom, String shootEnterFrom, String shootEnterMethod, String shootWay) {
        this.enterFrom = enterFrom;
        this.shootEnterFrom = shootEnterFrom;
        this.shootEnterMethod = shootEnterMethod;
        this.shootWay = shootWay;
    }

    public String getEnterFrom() {
        return enterFrom;
    }

    public String getShootEnterFrom() {
        return shootEnterFrom;
    }

    public String getShootEnterMethod() {
        return shootEnterMethod;
    }

    public String getShootWay() {
        return shootWay;
    }

    /** The post that a retried publish replaces, or null. */
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
