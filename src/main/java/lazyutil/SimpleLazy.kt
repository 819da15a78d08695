package lazyutil

/** A lazy value for the main thread alone (no locking). */
fun <T> simpleLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
