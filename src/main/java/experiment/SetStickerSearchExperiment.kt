package experiment

import app.abtest2.AbTestManager

/** Whether the sticker suggestions also search the user's set stickers (AB "im_set_sticker_search" = 1; off by default). */
object SetStickerSearchExperiment {
    class Config(val isEnabled: Boolean)

    val config: Config
        get() = Config(AbTestManager.getInstance().getIntValue(true, "im_set_sticker_search", 31744, 0) == 1)
}
