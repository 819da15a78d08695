package reply

import im.template.QuotedTemplate

/** Templates that a reply keeps for the message it quotes, by kind. */
object ReplyTemplate {
    /** A quoted text message's template; enabled when the reply shows the replied-text notice instead. */
    class TextTemplate(val isEnabled: Boolean = false) : QuotedTemplate(7)
}
