/*
 * True only when the string is non-null and has at least one character.
 */
package stringcheck

object StringChecks {
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()
}
