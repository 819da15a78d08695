package com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model

import com.google.gson.annotations.SerializedName

/** The chat action bar's buttons, in order, as the server configures them. */
data class ActionBarConf(
    @SerializedName("action_bar_button_conf") val actionBarButtonConf: List<ActionBarButtonConf>? = null,
)
