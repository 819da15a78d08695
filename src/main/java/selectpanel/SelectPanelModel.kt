package selectpanel

import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics

/**
 * Where the select-user panel was entered from and how, for its events: the values the chat
 * detail page recorded when it opened the panel.
 */
class SelectPanelModel {

    fun enterFrom(): String = IMChatDetailAnalytics.INSTANCE.enterFrom ?: ""

    fun enterMethod(): String = IMChatDetailAnalytics.INSTANCE.enterMethod ?: ""
}
