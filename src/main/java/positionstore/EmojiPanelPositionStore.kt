package positionstore

/**
 * Where the emoji panel was left (for this process): the selected emoji type and sticker set, and
 * the tab bar's first fully shown tab with its offset, so the next panel opens there.
 */
object EmojiPanelPositionStore {
    private var emojiType: Int? = null
    private var setId: Long? = null
    private var tabPosition = 0
    private var tabOffset = 0

    @JvmStatic
    fun lastEmojiType(): Int? = emojiType

    @JvmStatic
    fun lastSetId(): Long? = setId

    @JvmStatic
    fun lastTabPosition(): Int = tabPosition

    @JvmStatic
    fun lastTabOffset(): Int = tabOffset

    @JvmStatic
    fun saveEmojiType(type: Int) {
        emojiType = type
    }

    @JvmStatic
    fun saveSetId(id: Long) {
        setId = id
    }

    @JvmStatic
    fun saveTabPosition(position: Int) {
        tabPosition = position
    }

    @JvmStatic
    fun saveTabOffset(offset: Int) {
        tabOffset = offset
    }
}
