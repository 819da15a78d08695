package com.ss.android.ugc.aweme.im.sdk.chat.experiment

import app.abtest2.AbTestManager

/** Whether the chat room shows suggested replies (the PrireVel row under received messages). */
object PrireVelExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getInt(true, "im_chat_suggested_reply", 31744, 0) > 0
}
