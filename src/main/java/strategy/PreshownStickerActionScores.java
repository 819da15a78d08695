package strategy;

/** The action scores of a preshown sticker (StrategyConfigData.preshown_sticker_action_scores); read from JSON, no field is read here. */
public final class PreshownStickerActionScores {
}
