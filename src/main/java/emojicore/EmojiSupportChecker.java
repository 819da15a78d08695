package emojicore;

/** Tells whether an emoji can be shown on this device. */
public interface EmojiSupportChecker {
    boolean isSupported(String emoji);
}
