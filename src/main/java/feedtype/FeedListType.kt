package feedtype

/** Which feed list a view model serves (reported as the list's type). */
data class FeedListType(val name: String) {
    companion object {
        fun moments() = FeedListType("moments")
        fun profile() = FeedListType("profile")
    }
}
