package barmodel;

/** The title bar's config that an actionbar.config.ActionBarHost hands out. No caller reads a member of it. */
public class TitleBarConfig {
}
