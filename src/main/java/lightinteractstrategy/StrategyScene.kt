package lightinteractstrategy

/** The scenes the light-interaction strategies are fetched for. */
enum class StrategyScene {
    ACTION_BAR,
    COMMON_LIGHT_INTERACTION,
    PRESHOWN_STICKER,
    PRESHOWN_STICKER_SCORE,
}
