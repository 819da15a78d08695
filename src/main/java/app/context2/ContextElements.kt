@file:JvmName("ContextUtilsKt")

package app.context2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Data an operation shows before the server answers; the optimistic runner emits it first. */
class OptimisticContext(val data: Any?) : GlobalContext.Element() {
    override fun getKey(): GlobalContext.Key<*> = Key

    companion object Key : GlobalContext.Key<OptimisticContext>
}

/** The name an operation's requests go by (their cache key). */
class NameContext(val name: String) : GlobalContext.Element() {
    override fun getKey(): GlobalContext.Key<*> = Key

    companion object Key : GlobalContext.Key<NameContext>
}

/** The dispatcher an operation's runners work on. */
class DispatcherContext(val dispatcher: CoroutineDispatcher) : GlobalContext.Element() {
    override fun getKey(): GlobalContext.Key<*> = Key

    companion object Key : GlobalContext.Key<DispatcherContext>
}

/** Where a result came from (the optimistic data, the cache or the network). */
class SourceContext(val source: Any) : GlobalContext.Element() {
    override fun getKey(): GlobalContext.Key<*> = Key

    companion object Key : GlobalContext.Key<SourceContext>
}

fun GlobalContext.getName(): String? = this[NameContext.Key]?.name

fun GlobalContext.getDispatcher(): CoroutineDispatcher = this[DispatcherContext.Key]?.dispatcher ?: Dispatchers.IO

fun GlobalContext.getSource(): Any? = this[SourceContext.Key]?.source
