package chat.report;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to MessageSelectedState.selectedMessages, letting the fragment's subscription
 * react to just that field.
 * Reference to MessageSelectedState.selectedMessages, used as the selector for the subscription in
 * ChatReportFragment2.
 */
final class SelectedMessagesProperty extends PropertyReference1Impl {

    public static final SelectedMessagesProperty INSTANCE = new SelectedMessagesProperty();

    SelectedMessagesProperty() {
        super(
                MessageSelectedState.class,
                "selectedMessages",
                "getSelectedMessages()Ljava/util/Set;",
                0
        );
    }

    /**
     * The receiver must be a MessageSelectedState; any other type fails the cast.
     */
    @Override
    public Object get(Object receiver) {
        // The input must be a MessageSelectedState; anything else throws ClassCastException.
        return ((MessageSelectedState) receiver).getSelectedMessages();
    }
}
