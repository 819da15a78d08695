package app.core4;

/** Names of the app's shared-preferences files. */
public final class PrefsNames {
    private PrefsNames() {
    }

    /** The file that keeps the device's own ids (the client device id, cdid). */
    public static String getPrefsName() {
        return "device_ids";
    }
}
