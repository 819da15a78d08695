package slots

import assem.BaseAssem

/**
 * The chat page's slot assem (app.chat.assembly.ChatAssembler puts it in the assem container of
 * visible chats under recall entrance strategy one). A view assem that works on its container as
 * it is; the first commit gives it no views or behaviour of its own.
 */
open class SlotAssem : BaseAssem()
