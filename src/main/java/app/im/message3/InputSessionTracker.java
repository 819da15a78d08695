/*
 * Holds text and timing state for one input session, with the start time taken from
 * SystemClock.uptimeMillis when the object is constructed. Emoji panel visibility and last edit
 * time are the only fields with setters.
 */
package app.im.message3;

import android.os.SystemClock;

public class InputSessionTracker {
    private String draftContent = "";
    private String quotedText = "";
    private String lastSentText = "";
    private long startUptimeMillis = SystemClock.uptimeMillis();
    private long lastEditTime = 0;
    private boolean tracking = true;
    private boolean emojiPanelVisible = false;

    public final void setEmojiPanelVisible(boolean emojiPanelVisible) {
        this.emojiPanelVisible = emojiPanelVisible;
    }

    public final void setLastEditTime(long lastEditTime) {
        this.lastEditTime = lastEditTime;
    }
}
