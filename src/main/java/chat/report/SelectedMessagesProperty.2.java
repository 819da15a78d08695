package chat.report;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reference to MessageSelectedState.selectedMessages, used as the selector for the subscription in
 * ChatReportFragment2.
 */
final class SelectedMessagesProperty extends PropertyReference1Impl {
    public static final SelectedMessagesProperty INSTANCE = new SelectedMessagesProperty();

    @Override
    public Object get(Object obj) {
        // The input must be a MessageSelectedState; anything else throws ClassCastException.
        return ((MessageSelectedState) obj).getSelectedMessages();
    }

    SelectedMessagesProperty() {
        super(MessageSelectedState.class, "selectedMessages", "getSelectedMessages()Ljava/util/Set;", 0);
    }
}
