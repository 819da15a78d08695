package ext

/** The value, or [default] when there is none. */
fun Boolean?.booleanOrDefault(default: Boolean = false): Boolean = this ?: default
