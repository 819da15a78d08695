package templatemodel

/** The link a template message's action opens (an app route or a web address); the default opens nothing. */
data class ActionLink(val url: String?) {
    companion object {
        @JvmStatic
        fun createDefault(): ActionLink = ActionLink(null)
    }
}

/** Where a sticker comes from: the app's own set (DEFAULT), the user's own, or made by AI. */
enum class StickerSourceType { DEFAULT, USER, AI }

/** The sticker a sticker template message carries: its metadata (source). */
data class StickerInfo(val meta: Meta) {
    data class Meta(val sourceType: StickerSourceType)

    companion object {
        private val DEFAULT = StickerInfo(Meta(StickerSourceType.DEFAULT))

        /** The info of a sticker of the app's own set. */
        @JvmStatic
        fun defaultInfo(): StickerInfo = DEFAULT
    }
}
