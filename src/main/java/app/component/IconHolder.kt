package app.component

/**
 * A message's second picture: the one shown in place of its icon when the icon can't load (its
 * card's fallback image). An empty holder has none.
 */
data class IconHolder(val icon: IconComponent) {
    fun withIcon(icon: IconComponent): IconHolder = copy(icon = icon)

    fun isEmpty(): Boolean = icon.urlList.isEmpty()

    companion object {
        @JvmStatic
        fun empty(): IconHolder = IconHolder(IconComponent(null, emptyList(), null, 0, 0, null, FallbackIconType.DEFAULT))
    }
}
