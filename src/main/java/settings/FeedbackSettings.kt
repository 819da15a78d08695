package settings

import app.abtest2.AbTestManager

/** The feedback settings: how many messages around the one given go with a feedback ("im_feedback_message_count", 5 by default). */
object FeedbackSettings {
    class Config(val maxCount: Int)

    @JvmStatic
    fun getConfig(): Config = Config(AbTestManager.getInstance().getIntValue(true, "im_feedback_message_count", 5))
}
