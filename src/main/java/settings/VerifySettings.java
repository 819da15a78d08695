package settings;

/** The twice-verify page's settings (TwiceVerifyManager.getSettings); the page reads none of them. */
public interface VerifySettings {
}
