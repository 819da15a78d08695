package app.emoji.popup

/** A system emoji of the panel's grid: its text and where it stands in the grid. */
class ImSysEmojiModel(var text: String = "", var position: Int = 0) : java.io.Serializable
