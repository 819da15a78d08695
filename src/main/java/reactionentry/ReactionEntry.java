package reactionentry;

import app.im.reaction3.MessageReaction;

/**
 * One reaction shown under a message: how many reacted with it and when last, whether the user
 * did and whether it is the selected one. Entries sort by count, most first, then the latest
 * reaction first.
 */
public final class ReactionEntry implements Comparable<ReactionEntry> {
    private final MessageReaction reaction;
    private final int count;
    private final long latestTime;
    private final boolean selfReacted;
    private boolean sizeChanged;
    private final boolean selected;
    private final boolean messageFromSelf;

    public ReactionEntry(MessageReaction reaction, int count, long latestTime, boolean selfReacted, boolean sizeChanged,
            boolean selected, boolean messageFromSelf) {
        this.reaction = reaction;
        this.count = count;
        this.latestTime = latestTime;
        this.selfReacted = selfReacted;
        this.sizeChanged = sizeChanged;
        this.selected = selected;
        this.messageFromSelf = messageFromSelf;
    }

    public MessageReaction getReaction() {
        return reaction;
    }

    public int getCount() {
        return count;
    }

    public long getLatestTime() {
        return latestTime;
    }

    public boolean isSelfReacted() {
        return selfReacted;
    }

    public boolean isSizeChanged() {
        return sizeChanged;
    }

    public boolean isMessageFromSelf() {
        return messageFromSelf;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSizeChanged(boolean sizeChanged) {
        this.sizeChanged = sizeChanged;
    }

    @Override
    public int compareTo(ReactionEntry other) {
        if (count != other.count) {
            return Integer.compare(other.count, count);
        }
        return Long.compare(other.latestTime, latestTime);
    }
}
