package config

import app.abtest2.AbTestManager

/** Whether an input tells its listener of each text change ("im_text_change_notify" gives 1; off by default). */
object TextChangeConfig {
    @JvmStatic
    fun isTextChangeNotifyEnabled(): Boolean =
        AbTestManager.getInstance().getIntValue(true, "im_text_change_notify", 0) == 1
}
