package settings;

/**
 * The settings a host module is given by the app; no member is read from it yet.
 */
public interface Settings {
}
