package page.model;

/** Lookups on restriction configs. */
public final class RestrictionConfigs {
    private RestrictionConfigs() {
    }

    /** The restriction on the setting's option with that value, or null. */
    public static RestrictionConfig getOption(RestrictionConfig config, Integer optionValue) {
        return config.getOptions().get(optionValue);
    }
}
