package app.config;

/** The editor's settings, as its state listener keeps them; its builder gives the defaults. */
public final class EditorConfig {
    private EditorConfig() {
    }

    public static final class EditorConfigBuilder {
        public EditorConfig build() {
            return new EditorConfig();
        }
    }
}
