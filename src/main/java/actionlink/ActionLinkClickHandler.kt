package actionlink

import android.content.Context
import templatemodel.ActionLink

/** Opens what a template message's action link points to (the chat page hands one to its click handler). */
fun interface ActionLinkClickHandler {
    fun onClick(context: Context, actionLink: ActionLink)
}
