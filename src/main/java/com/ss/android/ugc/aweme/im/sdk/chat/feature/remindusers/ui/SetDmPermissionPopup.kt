package com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.ui

import android.app.AlertDialog
import android.content.Context
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService
import com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService.PopupAction

/**
 * The popup that asks the user to let others message them (their DM permission) before a message goes out:
 * the red button takes the offered level (told to [callback]), the close button and a tap outside leave it.
 * Every choice is told to the listener of [show].
 */
class SetDmPermissionPopup(
    private val context: Context,
    private val config: Config,
    private val callback: SetDmPermissionPopupService.PopupCallback?,
) {
    /** The Java form of the default arguments (mask 4: no callback). */
    constructor(context: Context, config: Config, callback: SetDmPermissionPopupService.PopupCallback?, mask: Int, marker: Any?) :
        this(context, config, if (mask and 4 != 0) null else callback)

    /** The popup's texts (string resources). */
    class Config(
        val title: Int = R.string.dm_permission_popup_title,
        val message: Int = R.string.dm_permission_popup_message,
        val confirm: Int = R.string.dm_permission_popup_confirm,
        val close: Int = R.string.dm_permission_popup_close,
    )

    lateinit var dialog: AlertDialog
        private set

    fun show(level: SetDmPermissionPopupService.PermissionLevel, enterMethod: String, listener: SetDmPermissionPopupService.PopupActionListener) {
        dialog = AlertDialog.Builder(context)
            .setTitle(config.title)
            .setMessage(config.message)
            .setPositiveButton(config.confirm) { _, _ ->
                callback?.onPermissionChanged(level)
                listener.onAction(PopupAction.CLICK_RED_BUTTON)
            }
            .setNegativeButton(config.close) { _, _ -> listener.onAction(PopupAction.CLICK_CLOSE_BUTTON) }
            .setOnCancelListener { listener.onAction(PopupAction.CLICK_BACKGROUND) }
            .show()
    }

    /** The popup service as the service registry makes it. */
    class Factory : SetDmPermissionPopupService
}
