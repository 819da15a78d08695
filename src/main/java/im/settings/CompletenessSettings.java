/*
 * Provides the IMCompletenessConfiguration from AbTestManager key
 * "tt_im_completeness_configuration". Nothing is cached: each getConfiguration call queries again
 * with defaultConfiguration as the fallback argument. When the lookup yields null, it returns
 * defaultConfiguration directly.
 */
package im.settings;

import app.abtest2.AbTestManager;

import com.bytedance.im.core.repair.completeness.IMCompletenessConfiguration;

public final class CompletenessSettings {

    public static final CompletenessSettings INSTANCE;
    public final static IMCompletenessConfiguration defaultConfiguration;

    static {
        INSTANCE = new CompletenessSettings();
        defaultConfiguration = new IMCompletenessConfiguration(false, 0, false, false,
                0, false, 0, false, 255, null);
    }

    private CompletenessSettings() {
    }

    public final IMCompletenessConfiguration getConfiguration() {
        final IMCompletenessConfiguration v = AbTestManager.getInstance().getObject(true,
                "tt_im_completeness_configuration",
                0x7c00, IMCompletenessConfiguration.class, defaultConfiguration);
        return v == null ? defaultConfiguration : v;
    }
}
