package networktip

import app.abtest2.AbTestManager

/** Hides the chat room's "no network" tip (shown unless the setting says otherwise). */
object NetworkTipSetting {
    @JvmStatic
    fun isHidden(): Boolean = AbTestManager.getInstance().getInt(true, "im_chat_network_tip_hidden", 31744, 0) > 0
}
