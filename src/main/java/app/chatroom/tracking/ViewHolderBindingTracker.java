/*
 * Reporting configuration for the chat-room view holder bind time, sent to the TEA platform with
 * the message view type's name as its second argument.
 */
package app.chatroom.tracking;

import app.im.visibility.MessageViewType;

import tracing.ReportingConfig;
import tracing.ReportingPlatform;

public final class ViewHolderBindingTracker extends ReportingConfig {
    private final MessageViewType viewType;

    /**
     * The view type must be non-null, since its name is read while the superclass arguments are
     * built.
     */
    public ViewHolderBindingTracker(MessageViewType viewType) {
        // mask 4 leaves the third argument to the superclass default
        super(
            "chatroom_viewholder_onbind_time",
            viewType.name(),
            0f,
            ReportingPlatform.TEA,
            4,
            null
        );
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // Equality and the hash depend only on the view type, so two trackers for the same type
        // are equal.
        return viewType == ((ViewHolderBindingTracker) other).viewType;
    }

    @Override
    public int hashCode() {
        return viewType.hashCode();
    }

    @Override
    public String toString() {
        return "ViewHolderBindingTracker(viewType=" + viewType + ")";
    }
}
