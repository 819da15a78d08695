package feedcache

/** How many feed covers have been exposed in this process (the feed cell counts each exposure). */
object ExposureCounter {
    @JvmStatic
    var exposureCount: Long = 0L
}
