package pagesource

/**
 * How a page source may load: whether it refreshes and loads more, whether an empty result leaves
 * the list as it is, and how many items before either end the next page is fetched.
 */
data class LoadConfig(
    val canRefresh: Boolean = true,
    val canLoadMore: Boolean = true,
    val skipEmpty: Boolean = false,
    val preloadCount: Int = 3,
)
