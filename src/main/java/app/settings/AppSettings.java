package app.settings;

/**
 * The app's settings entry that AppConstants.settings names. No code reads a setting through it;
 * the private constructor keeps INSTANCE the only one.
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }
}
