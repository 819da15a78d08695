package input

/** How long a chat text may be: the chat input field's limit (InputFieldAssem's MaxLengthFilter). */
object InputLimit {
    private const val MAX_LENGTH = 6000

    @JvmStatic
    fun getMaxLength(): Int = MAX_LENGTH
}
