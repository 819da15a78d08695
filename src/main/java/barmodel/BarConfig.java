package barmodel;

/** The action bar's config that an actionbar.config.ActionBarHost hands out. No caller reads a member of it. */
public class BarConfig {
}
