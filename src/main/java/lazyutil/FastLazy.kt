@file:JvmName("FastLazyKt")

package lazyutil

/** A lazy value for one thread (the main thread's views and view models): no locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
