package listui

import diff.DiffItem

/**
 * A section title row in a list (SectionTitleCell shows it): its text, its item type, the theme
 * attribute of its text colour and its vertical padding in pixels.
 */
data class SectionTitleItem(
    val title: String,
    val type: Int,
    val textColorAttr: Int,
    val paddingTop: Int,
    val paddingBottom: Int,
) : DiffItem
