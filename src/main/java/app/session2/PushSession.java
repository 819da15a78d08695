/*
 * Records the timestamps of one push message's lifecycle. The constructor sets only the receipt
 * time; every other field starts at 0.
 */
package app.session2;

public class PushSession {
    public String messageId;

    public long startedAt;
    public long receivedAt;
    public long shownAt;
    public long clickedAt;

    public long dismissedAt;
    public long expiresAt;

    public PushSession(String messageId, long startLifecycle) {
        this.messageId = messageId;
        this.receivedAt = startLifecycle;
    }

    public boolean isComplete() {
        // Zero counts as unset, so a session is complete only once its received, started, shown
        // and clicked times are all positive.
        return receivedAt > 0 && startedAt > 0 && shownAt > 0 && clickedAt > 0;
    }
}
