package app.settings

/** Settings of the moments feed; the defaults stand until a settings source gives others. */
object MomentSettings {
    val config: MomentConfig = MomentConfig()
}

/** How long a moment cached from a post (FeedRepo.cacheWrapperBean) stays usable, in seconds. */
data class MomentConfig(
    val beanCacheSeconds: Long = 30L,
)
