package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template

import android.view.View
import templatemodel.ActionLink

/**
 * The click handler of a template message's action by the message's scene, when a scene has its own
 * (the others go to the chat page's action link handler). No scene of this app has its own.
 */
object TemplateIconResourceMapper {
    fun interface TemplateClickHandler {
        fun onClick(view: View, actionLink: ActionLink)
    }

    @JvmStatic
    fun resolveClickHandler(scene: String?, quoted: Boolean): TemplateClickHandler? = null

    /** The icon of a scene's cards, or -1: no scene of this app has its own icon. */
    fun getIconResId(scene: String?, quoted: Boolean): Int = -1
}
