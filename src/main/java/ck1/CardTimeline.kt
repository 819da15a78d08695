package ck1

import app.im.session.ImConversation
import chatkit.MessageContext

/** The timeline a dynamic card is shown in: the chat of its row. */
open class CardTimeline(val conversation: ImConversation) : MessageContext
