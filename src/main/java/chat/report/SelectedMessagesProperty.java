package chat.report;

import rf2.c0_2;

/**
 * Property reference to MessageSelectedState.selectedMessages, letting the fragment's subscription
 * react to just that field.
 */
final class SelectedMessagesProperty extends c0_2 {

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
        return ((MessageSelectedState) receiver).getSelectedMessages();
    }
}
