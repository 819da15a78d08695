package recommend

/**
 * How many users the suggested-users list showed last (0 before it loads); the friends page hands
 * it to its pages with the friend count.
 */
object RecommendCounter {
    @Volatile
    var count: Int = 0
}
