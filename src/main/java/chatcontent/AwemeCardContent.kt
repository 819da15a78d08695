package chatcontent

import com.ss.android.ugc.aweme.im.message.content.BaseContent

/** A card of a post in the chat (a photo album or a video): the post's item and its album's name. */
class AwemeCardContent : BaseContent() {
    var itemId: String? = null
    var albumName: String? = null
}
