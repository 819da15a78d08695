package strategy;

/** One action bar entry's config of the light-interaction strategy (StrategyConfigData.action_bar); read from JSON, no field is read here. */
public final class ActionBarConfig {
}
