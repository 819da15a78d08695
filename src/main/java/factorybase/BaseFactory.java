package factorybase;

/** The base of app.legacy.LegacyFactory; no caller uses a member of it. */
public class BaseFactory {
}
