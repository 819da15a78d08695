package chat.perf

/**
 * One measured scroll of the message list: when it started and ended, the fps and frame drops the
 * monitor reported for it (callbackCount: how many of its two results arrived), and the cells shown.
 */
class FpsScrollInfo(val startTime: Long, cells: List<CellInfo>) {
    val cells: MutableList<CellInfo> = cells.toMutableList()
    val droppedCells: MutableList<CellInfo> = mutableListOf()
    var endTime: Long = 0L
    var fps: Double = 0.0
    var hitchCount: Int = 0
    var drop3Count: Int = 0
    var drop7Count: Int = 0
    var callbackCount: Int = 0
}
