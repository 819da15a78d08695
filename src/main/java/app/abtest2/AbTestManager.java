package app.abtest2;

import com.bytedance.keva.Keva;
import com.google.gson.Gson;

/**
 * Experiment values by key. The client keeps the values of the experiments it takes part in
 * (Keva repo "ab_test_values", objects as JSON); a key with no stored value gives the caller's
 * default. The sticky flag, the mask (31744) and the value type of the callers select nothing here.
 */
public final class AbTestManager {
    private static final AbTestManager INSTANCE = new AbTestManager();
    private static final Gson GSON = new Gson();

    private AbTestManager() {
    }

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public static AbTestManager getSettings() {
        return INSTANCE;
    }

    /** The store of the experiment values, which the A/B fetch's config store fills. */
    public static Keva repo() {
        return Keva.getRepo("ab_test_values");
    }

    public int getInt(boolean sticky, String key, int mask, int def) {
        return repo().getInt(key, def);
    }

    public int getInt(boolean sticky, String key, int mask, int def, int type) {
        return getInt(sticky, key, mask, def);
    }

    public int getIntValue(boolean sticky, String key, int mask, int def) {
        return getInt(sticky, key, mask, def);
    }

    public int getIntValue(boolean sticky, String key, int def) {
        return getInt(sticky, key, 0, def);
    }

    public int getIntWithType(boolean sticky, String key, int mask, int def, int type) {
        return getInt(sticky, key, mask, def);
    }

    public boolean getBoolean(boolean sticky, String key, int mask, boolean def) {
        return repo().getBoolean(key, def);
    }

    public boolean getBoolean(boolean sticky, String key, int mask, boolean def, int type) {
        return getBoolean(sticky, key, mask, def);
    }

    public boolean getBooleanValue(boolean sticky, String key, int mask, boolean def) {
        return getBoolean(sticky, key, mask, def);
    }

    public long getLong(boolean sticky, String key, int mask, long def) {
        return repo().getLong(key, def);
    }

    public float getFloat(boolean sticky, String key, int mask, float def) {
        return repo().getFloat(key, def);
    }

    public <T> T getValue(boolean sticky, String key, int mask, Class<T> type, T def) {
        String json = repo().getString(key, null);
        return json == null ? def : GSON.fromJson(json, type);
    }

    public <T> T getModelValue(boolean sticky, String key, int mask, Class<T> type, T def) {
        return getValue(sticky, key, mask, type, def);
    }

    public <T> T getObject(boolean sticky, String key, int mask, Class<T> type, T def) {
        return getValue(sticky, key, mask, type, def);
    }
}
