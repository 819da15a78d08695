package config;

import app.abtest2.AbTestManager;

/** The IM settings the chat list reads through Provider.get(): the bulletin board switch. */
public final class ImSettings {
    private static final ImSettings INSTANCE = new ImSettings();
    private final BulletinSettings bulletinSettings = new BulletinSettings();

    private ImSettings() {
    }

    public BulletinSettings getBulletinSettings() {
        return bulletinSettings;
    }

    public static final class Provider {
        private Provider() {
        }

        public static ImSettings get() {
            return INSTANCE;
        }
    }

    /** The inbox bulletin board: off unless its experiment ("im_bulletin_board") turns it on. */
    public static final class BulletinSettings {
        public boolean isEnabled() {
            return AbTestManager.getInstance().getIntValue(true, "im_bulletin_board", 0) > 0;
        }
    }
}
