package reactionmodel

/** The rows the reaction list shows for the reaction view model's entries (count, latest time, own, changed, selected). */
fun List<reactionentry.ReactionEntry>.toRows(): List<ReactionEntry> = map {
    ReactionEntry(it.reaction, it.count, it.latestTime, it.isSelfReacted, it.isSizeChanged, it.isSelected, it.isMessageFromSelf)
}
