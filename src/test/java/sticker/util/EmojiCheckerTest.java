/*
 * Checks the emoji-only test against a limit of 3, with a matcher lambda that either accepts or
 * rejects every emoji.
 */
package sticker.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmojiCheckerTest {
    @Test
    public void emojiOnlyMessagesUpToTheLimit() {
        // Two repeats of the same escaped pair pass and four repeats fail, so the limit caps the
        // count.
        assertTrue(EmojiChecker.isEmojiOnlyWithMatcher("\uD83D\uDE00\uD83D\uDE00", 3, emoji -> true));
        assertTrue(EmojiChecker.isEmojiOnlyWithMatcher("\u2764\uFE0F", 3, emoji -> true));
        assertFalse(EmojiChecker.isEmojiOnlyWithMatcher("\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00", 3, emoji -> true));
        assertFalse(EmojiChecker.isEmojiOnlyWithMatcher("hi\uD83D\uDE00", 3, emoji -> true));
        assertFalse(EmojiChecker.isEmojiOnlyWithMatcher("1\uD83D\uDE00", 3, emoji -> true));
    }

    @Test
    public void unsupportedEmojiDoNotCount() {
        // A matcher that rejects everything makes even a single emoji fail.
        assertFalse(EmojiChecker.isEmojiOnlyWithMatcher("\uD83D\uDE00", 3, emoji -> false));
    }
}
