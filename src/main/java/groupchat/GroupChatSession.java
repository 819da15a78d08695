package groupchat;

/** The group chat whose pages are open now: whether one is, and its group short id. */
public final class GroupChatSession {
    private boolean active;
    private long shortId;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setShortId(long shortId) {
        this.shortId = shortId;
    }
}
