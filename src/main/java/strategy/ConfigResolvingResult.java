package strategy;

/** One preshown sticker config of the light-interaction strategy (StrategyConfigData.preshown_sticker); read from JSON, no field is read here. */
public final class ConfigResolvingResult {
}
