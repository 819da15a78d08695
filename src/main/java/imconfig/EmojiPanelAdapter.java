package imconfig;

/** The emoji panel's experiment switches. Off unless the experiment turns them on. */
public final class EmojiPanelAdapter {
    public static final Companion Companion = new Companion();
    private static final EmojiPanelAdapter instance = new EmojiPanelAdapter();

    private EmojiPanelAdapter() {
    }

    /** Whether the panel shows the dual-ball spinner while it loads (else a plain progress bar). */
    public boolean isNewLoadingStyle() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public EmojiPanelAdapter getInstance() {
            return instance;
        }
    }
}
