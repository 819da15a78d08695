package app.longpress

import com.ss.android.ugc.aweme.im.message.content.GifContent

/** A sticker message as its long-press popup shows it: the sticker content of the message. */
class LongPressPopupProvider(val content: GifContent)
