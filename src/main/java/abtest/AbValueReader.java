package abtest;

import app.abtest2.AbConfigRegistry;

import com.bytedance.ies.abmock.ConfigItem;

/**
 * Reads an experiment key's current value: the device's override when one is set, else the key's
 * registered default (no experiment values are fetched here), else null for a key no table holds.
 */
public final class AbValueReader {
    private static final AbValueReader INSTANCE = new AbValueReader();

    private AbValueReader() {
    }

    public static AbValueReader getInstance() {
        return INSTANCE;
    }

    /** The key's value; expose says whether reading counts as an exposure of the experiment (none is reported here). */
    public Object getValue(String key, boolean expose) {
        Object override = AbOverrideStore.getOverrides().get(key);
        if (override != null) {
            return override;
        }
        ConfigItem item = AbConfigRegistry.getConfigItems().get(key);
        return item != null ? item.getDefaultValue() : null;
    }
}
