package emojibase

/** A tab of the emoji panel: its type (5 small emoji, 2 big emoji, 7 favourites, ...). */
interface IEmojiType {
    val type: Int

    /** Whether the tab's resources (a big emoji set's images) are on the device. */
    val isResourcesReady: Boolean
}
