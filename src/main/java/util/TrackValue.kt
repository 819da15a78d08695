package util

/** A flag as the event logs report it: 1 for true, 0 for false. */
fun Boolean.toTrackValue(): Int = if (this) 1 else 0
