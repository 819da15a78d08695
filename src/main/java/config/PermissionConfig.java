package config;

/**
 * The bridge permission config's terms (permission.config.PermissionRuleRegistry): the access a page
 * url is given for bridge calls.
 */
public final class PermissionConfig {
    private PermissionConfig() {
    }

    /**
     * Access levels from least to most: a url matched by several rules gets the highest (compared in
     * this order). level is the name the config and the logs use.
     */
    public enum PermissionAccess {
        PUBLIC("public"),
        PROTECTED("protected"),
        PRIVATE("private"),
        SECURE("secure");

        private final String level;

        PermissionAccess(String level) {
            this.level = level;
        }

        public String getLevel() {
            return level;
        }
    }
}
