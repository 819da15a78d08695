package app.gecko;

/**
 * Prefix source enumeration
 */
public enum PrefixSource {
    /**
     * Declaration order fixes ordinal() and compareTo, so reordering these constants changes both.
     */
    REMOTE_SETTING,
    CLIENT_CONFIG,
    URL_QUERY,
    INJECTED_PREFIXES
}
