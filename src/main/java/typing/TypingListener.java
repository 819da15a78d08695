package typing;

/** Told when someone starts or stops typing in the conversation it is registered for. */
public interface TypingListener {
    void onTypingStateChanged(boolean isTyping, Long senderId);
}
