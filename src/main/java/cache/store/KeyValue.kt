package cache.store

/** One entry of the Lanvetix repo file: a key and its value, stored as one JSON line. */
data class KeyValue(val key: String, val value: String)
