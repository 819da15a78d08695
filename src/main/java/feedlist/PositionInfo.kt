package feedlist

/** A feed row's place in the list: its index among feeds and how many comment rows follow it. */
class PositionInfo {
    var index: Int = -1
        private set
    var commentCount: Int = 0
        private set

    fun updateIndex(index: Int) {
        this.index = index
    }

    fun updateCommentCount(count: Int) {
        commentCount = count
    }
}
