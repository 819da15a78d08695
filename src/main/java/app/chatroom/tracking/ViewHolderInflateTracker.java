/*
 * Reporting configuration for the chat-room view holder inflate time on the TEA platform, labelled
 * with the message view type's name. Instances for the same view type are equal and hash alike,
 * yet each carries its own random UUID.
 */
package app.chatroom.tracking;

import app.im.visibility.MessageViewType;

import java.util.UUID;

import tracing.ReportingConfig;
import tracing.ReportingPlatform;

public final class ViewHolderInflateTracker extends ReportingConfig {
    private final MessageViewType viewType;
    private final String uuid = UUID.randomUUID().toString();

    public ViewHolderInflateTracker(MessageViewType viewType) {
        // mask 4 leaves the third argument to the superclass default
        super(
            "chatroom_viewholder_inflate_time",
            viewType.name(),
            0f,
            ReportingPlatform.TEA,
            4,
            null
        );
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        // Appending the per-instance UUID makes each tracker's string unique, even when equals
        // reports two trackers as equal.
        return super.toString() + uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return viewType == ((ViewHolderInflateTracker) other).viewType;
    }

    @Override
    public int hashCode() {
        return viewType.hashCode();
    }
}
