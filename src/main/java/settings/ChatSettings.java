package settings;

import app.im.sayhi.QuavoRiaExpImpl;
import im.chat.ui.ConversationStateStore;

/** The IM settings facade: its state store tells which conversations are muted, hidden or pinned (QuavoRiaExpImpl). */
public final class ChatSettings {
    public static final ImServicesCompanion Companion = new ImServicesCompanion();
    private static final ChatSettings SETTINGS = new ChatSettings();

    private ChatSettings() {
    }

    public ConversationStateStore getStateStore() {
        return QuavoRiaExpImpl.INSTANCE;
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
