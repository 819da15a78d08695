/*
 * Declares one nudge-sending call that returns a boolean, plus a static helper that lets its last
 * two arguments be omitted. Set mask bits replace them with null before delegating, and the
 * delegate's result is returned unchanged.
 */
package im.chat.ui;

import app.chat2.NudgeInfo;

public interface NudgePanel {
    /**
     * The last two arguments can arrive as null when the call goes through the defaults helper.
     */
    boolean sendNudgeByConversationId(NudgeInfo nudgeInfo, boolean cvsId, String chatSessionId, StreakPanel.SendNudgeEventTrackData enterFrom, StreakPanel.BottomToastData bottomToastData, String isTypingTrack);

    public static final class NudgePanelDefaults {
        // Replaces each argument whose bit is set in mask with its default value
        public static boolean sendNudgeByConversationId(NudgePanel panel, NudgeInfo nudgeInfo, boolean cvsId, String chatSessionId, StreakPanel.SendNudgeEventTrackData enterFrom, StreakPanel.BottomToastData bottomToastData, String isTypingTrack, int mask, Object marker) {
            StreakPanel.BottomToastData bottomToastData2 = null;
            String isTypingTrack2 = null;
            // Rejects a non-null marker with UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendNudgeByConversationId");
            } else {
                // Bit 16 covers the fifth parameter, bottomToastData, and bit 32 the sixth,
                // isTypingTrack; mask 48 nulls both.
                if ((mask & 16) != 0) {
                    bottomToastData2 = null;
                } else {
                    bottomToastData2 = bottomToastData;
                }
                if ((mask & 32) != 0) {
                    isTypingTrack2 = null;
                } else {
                    isTypingTrack2 = isTypingTrack;
                }
                return panel.sendNudgeByConversationId(nudgeInfo, cvsId, chatSessionId, enterFrom, bottomToastData2, isTypingTrack2);
            }
        }
    }
}
