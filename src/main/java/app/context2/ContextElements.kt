@file:JvmName("ContextUtilsKt")

package app.context2

import app.graphql.Operation
import app.graphql.OperationCall
import app.graphql.OperationClient
import com.bytedance.mota.storage.motacache.IMotaCache
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import mota.queue.QueueCategory
import mota.request.CachePolicy
import mota.request.MotaResult
import retrofit2.Retrofit
import runner.network.RetrofitService
import service.locator.ServiceLocator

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

/** The Retrofit an operation's fetch creates its API from (OperationClient.Builder.addRetrofit). */
class RetrofitContext(val retrofit: RetrofitService) : GlobalContext.Element() {
    override fun getKey(): GlobalContext.Key<*> = Key

    companion object Key : GlobalContext.Key<RetrofitContext>
}

/** The queue category a mutation waits in (mota.queue.PQSupervisor); none runs it at once. */
class CategoryContext(val category: QueueCategory) : GlobalContext.Element() {
    override fun getKey(): GlobalContext.Key<*> = Key

    companion object Key : GlobalContext.Key<CategoryContext>
}

/** Turns an operation's data into the cache entries written for it (CacheBatchWriter); none writes nothing. */
class FilterContext(val filter: (Operation.OperationData, Boolean) -> List<IMotaCache>) : GlobalContext.Element() {
    override fun getKey(): GlobalContext.Key<*> = Key

    companion object Key : GlobalContext.Key<FilterContext>
}

fun GlobalContext.getFilter(): ((Operation.OperationData, Boolean) -> List<IMotaCache>)? = this[FilterContext.Key]?.filter

fun GlobalContext.getCategory(): QueueCategory = this[CategoryContext.Key]?.category ?: QueueCategory.NONE

/** The context's Retrofit, else the app's own (its API host). */
fun GlobalContext.getRetrofitBuilder(): Retrofit =
    this[RetrofitContext.Key]?.retrofit?.retrofit
        ?: ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit("")

/** The context's data placeholder and loader: no element holds them, so none. */
fun GlobalContext.getPlaceholder(): Any? = null

fun GlobalContext.getLoader(): Any? = null

fun <D : Operation.OperationData> MotaResult<D>.withSource(source: CachePolicy): MotaResult<D> = withMotaContext(SourceContext(source))

fun <D : Operation.OperationData> OperationCall<D>.withCategory(category: QueueCategory): OperationCall<D> = withContext(CategoryContext(category))

fun <D : Operation.OperationData> OperationCall<D>.withOptimisticData(data: D): OperationCall<D> = withContext(OptimisticContext(data))

/** The operation client on the configured default context (OperationClient.Companion.configure). */
fun getMotaClient(): OperationClient = OperationClient(OperationClient.getDefaultContext() ?: GlobalContext.EMPTY)

fun getDefaultConfig(): OperationClient = getMotaClient()
