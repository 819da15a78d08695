package chatstate;

import app.chat2.ImSessionInfo;

/**
 * The enter-chat params of the chat that was opened last (ChatRoomFragment.launch updates it).
 */
public final class EnterParamsStore {
    public static final Provider PROVIDER = new Provider();

    private volatile ImSessionInfo current;

    private EnterParamsStore() {
    }

    public void update(ImSessionInfo params) {
        this.current = params;
    }

    /** The last params given to update, or null. */
    public ImSessionInfo get() {
        return current;
    }

    public static final class Provider {
        private final EnterParamsStore instance = new EnterParamsStore();

        private Provider() {
        }

        public EnterParamsStore getInstance() {
            return instance;
        }
    }
}
