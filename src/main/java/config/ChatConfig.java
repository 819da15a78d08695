package config;

import app.abtest2.AbTestManager;

/** The chat room's input-report switch (an experiment setting; off unless the experiment turns it on). */
public final class ChatConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Whether typing in a chat is reported (ChatReporter.reportInput). */
        public boolean isEnabled() {
            return AbTestManager.getInstance().getBoolean(true, "im_chat_input_report", 0, false);
        }
    }
}
