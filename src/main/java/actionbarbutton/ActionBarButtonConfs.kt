package actionbarbutton

import com.ss.android.ugc.aweme.im.lightinteract.api.strategy.businessconfig.ActionBarButtonQuavoRiaConf
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf

/** The action bar button of a light-interaction platform config (ids that are no numbers stay unset). */
fun ActionBarButtonQuavoRiaConf.toActionBarButtonConf(): ActionBarButtonConf = ActionBarButtonConf().also {
    it.type = type
    it.title = title ?: displayName
    it.actionSchema = actionSchema
    it.icon = icon
    it.id = id?.toLongOrNull()
    it.resourceId = resourceId?.toLongOrNull()
    it.staticUrl = staticUrl
    it.animateUrl = animateUrl
    it.flipIconOnRTL = flipIconOnRTL
    it.quavoRiaName = quavoRiaName
}
