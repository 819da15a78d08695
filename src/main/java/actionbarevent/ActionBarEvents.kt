package actionbarevent

import actionbar.ActionBarType
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf

/** The action_type that the action bar's events carry for a button: its type's name, "unknown" for a type not known here. */
object ActionBarEvents {
    fun actionTypeOf(conf: ActionBarButtonConf): String =
        conf.type?.let { ActionBarType.fromCode(it) }?.name?.lowercase() ?: "unknown"
}
