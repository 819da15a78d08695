package settings;

import app.im.sayhi.QuavoRiaExpImpl;
import im.chat.ui.ConversationStateStore;

/** The IM settings facade: its state store tells which conversations are muted, hidden or pinned (QuavoRiaExpImpl); its message checker, which media is blurred. */
public final class ChatSettings {
    public static final ImServicesCompanion Companion = new ImServicesCompanion();
    private static final ChatSettings SETTINGS = new ChatSettings();

    private ChatSettings() {
    }

    public ConversationStateStore getStateStore() {
        return QuavoRiaExpImpl.INSTANCE;
    }

    /** Which messages' media the chat shows blurred or masked. */
    public MessageChecker getMessageChecker() {
        return MessageChecker.INSTANCE;
    }

    /**
     * Tells whether a message's media is shown blurred or masked: the app keeps no safety verdicts on
     * messages (no service sends them), so none is.
     */
    public static final class MessageChecker {
        static final MessageChecker INSTANCE = new MessageChecker();

        private MessageChecker() {
        }

        public boolean shouldBlur(com.bytedance.im.core.model.Message2 message) {
            return false;
        }

        public boolean shouldMask(com.bytedance.im.core.model.Message2 message) {
            return false;
        }
    }

    public static final class ImServicesCompanion {
        private ImServicesCompanion() {
        }

        /** The settings; the flag (false by default) selects nothing else here: there is one set of settings. */
        public ChatSettings getSettings(boolean flag) {
            return SETTINGS;
        }

        /** Bit 1 of mask: flag takes its default (false). */
        public static ChatSettings getSettings$default(ImServicesCompanion companion, boolean flag, int mask, Object marker) {
            return companion.getSettings((mask & 1) == 0 && flag);
        }
    }
}
