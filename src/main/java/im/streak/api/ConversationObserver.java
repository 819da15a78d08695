package im.streak.api;

/** Something told when the streak state of conversations changes (StreakManager.addObserver / removeObserver). */
public interface ConversationObserver {
}
