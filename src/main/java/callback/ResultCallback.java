package callback;

/**
 * Where a chat listener's loads hand their results (chat.api.ChatListener: fetchMembers, load, refresh, onLoad);
 * results come back through it, not as return values. No member is called.
 */
public interface ResultCallback {
}
