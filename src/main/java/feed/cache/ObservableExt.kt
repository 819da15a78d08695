package feed.cache

import io.reactivex.Observable

/** Runs the request and gives its first answer (throws what the request throws); callers are off the main thread. */
fun <T : Any> Observable<T>.asBean(): T = blockingFirst()
