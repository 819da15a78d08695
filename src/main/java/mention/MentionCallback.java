package mention;

/** Told by the group mention panel: a member was picked or dropped, and when the panel needs its height. */
public interface MentionCallback {
    void onMentionSelected(String uid, String name);

    void onMentionRemoved(String uid);

    void observePanelHeight();
}
