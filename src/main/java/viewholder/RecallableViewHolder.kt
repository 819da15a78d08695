package viewholder

/** A message row that offers recall until a deadline (epoch millis; 0: no limit). */
interface RecallableViewHolder {
    fun setRecallDeadline(deadline: Long)
}
