package lazyview

/** Lazies of a cell's views and helpers, read on the main thread only. */
object AssemLazies {
    fun <T : Any> create(initializer: () -> T?): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(initializer()) }
}
