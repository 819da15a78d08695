package experiments

import app.abtest2.AbTestManager

/** Whether the chat list folds runs of inline notices into one collapsible row (A/B "im_inline_collapse"). */
object CollapseInlineExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getInt(true, "im_inline_collapse", 31744, 0) > 0
}
