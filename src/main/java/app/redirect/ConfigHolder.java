package app.redirect;

import app.abtest2.AbTestManager;

/** Reads the redirect settings on each request, so a settings update applies at once. */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    private static final RedirectConfig DEFAULT = new RedirectConfig();

    private ConfigHolder() {
    }

    public RedirectConfig getConfig() {
        RedirectConfig config = AbTestManager.getInstance().getValue(true, "passport_redirect_config", 31744, RedirectConfig.class, DEFAULT);
        return config != null ? config : DEFAULT;
    }
}
