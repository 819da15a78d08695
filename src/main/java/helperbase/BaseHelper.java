package helperbase;

/** The base of app.legacy.LegacyHelper; no caller uses a member of it. */
public class BaseHelper {
}
