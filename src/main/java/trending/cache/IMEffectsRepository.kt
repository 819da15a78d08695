/*
 * Holds the trending-effects list in memory and rebuilds it from a JSON entry kept by
 * TrendingEffectsCache or from the trending effect API. fetchEffects runs loadTrendingEffectData,
 * which publishes Idle, Loading and Done states through one state flow so that callers arriving
 * mid-load wait for the same result. Fresh non-empty responses are saved back as JSON before being
 * turned into token, id and rank tables. refresh and clear count collectors, and only the last
 * clear resets the state to Idle so the next fetch loads again.
 */
package trending.cache

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.im.sdk.chat.feature.camera.cameraeffect.data.remote.IIMTrendingEffectApi
import com.ss.android.ugc.aweme.im.sdk.chat.feature.camera.cameraeffect.data.remote.IMTrendingEffectApi
import com.ss.android.ugc.effectmanager.effect.model.Effect
import image.model.ImageUrlModel
import imageconfig.ImageLoaders
import imageloader.FileLoadCallback
import im.lighten.withSmallSize
import im.trending.TrendingEffectsResponse
import com.ss.android.ugc.aweme.utils.GsonHolder
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class IMEffectsRepository(
    private val trendingEffectApi: IIMTrendingEffectApi = IMTrendingEffectApi.INSTANCE
) : TrendingEffectsSource {

    companion object {
        /**
         * Lazily built shared instance using the default IMTrendingEffectApi.
         */
        private val lazyInstance by lazy { IMEffectsRepository() }

        fun getInstance() = lazyInstance
    }

    /**
     * Shape of the JSON saved in TrendingEffectsCache; checkCacheValidity reads its region and
     * language fields.
     */
    private data class TrendingEffectKevaEntry(
        @SerializedName("response") val response: TrendingEffectsResponse,
        @SerializedName("app_lang") val appLanguage: String?,
        @SerializedName("priority_region") val priorityRegion: String?
    )

    /**
     * Lookup tables built from one response; list positions match the response's effect order.
     */
    private data class EffectListData(
        val effectNameTokenList: List<TokenContent>,
        val effectIdList: List<String>,
        val effectIdToRankMap: Map<String, Int>
    )

    private data class TokenContent(
        @SerializedName("token") val token: String = "",
        @SerializedName("popularity_list") val popularityList: List<Int> = listOf()
    )

    /**
     * Done may carry null data, so a failed or empty load still counts as finished.
     */
    private sealed interface ResultState<out T> {
        data class Done<out T>(val data: T? = null) : ResultState<T>
        object Loading : ResultState<Nothing>
        object Idle : ResultState<Nothing>
    }

    private sealed interface CacheValidity {
        object Missing : CacheValidity
        object Expired : CacheValidity
        object Valid : CacheValidity
    }

    private val effectStateFlow = MutableStateFlow<ResultState<EffectListData?>>(ResultState.Idle)
    /**
     * Holds at most 20 effects keyed by id; reads are wrapped in synchronized.
     */
    private val effectCache = androidx.collection.LruCache<String, Effect>(20)
    /**
     * Collector count adjusted by refresh and clear; the state resets to Idle when it falls back
     * to zero.
     */
    private val activeCollectorCount = AtomicInteger(0)

    override fun refresh() {
        activeCollectorCount.getAndIncrement()
    }

    /**
     * With two refresh calls, the first clear leaves 1 and keeps the loaded data; the second
     * reaches 0 and forces a reload on the next fetch.
     */
    override fun clear() {
        val remainingCount = activeCollectorCount.decrementAndGet()
        if (remainingCount == 0) {
            effectStateFlow.value = ResultState.Idle
        }
    }

    override suspend fun fetchEffects() {
        loadTrendingEffectData()
    }

    suspend fun fetchEffectAndIconFileOrNull(
        effectIdList: List<String>,
        context: Context,
        version: Long
    ): Pair<Effect, File>? {
        if (effectIdList.isEmpty()) return null

        // Any list that does not hold exactly one id yields null.
        val firstIdOrNull = when (effectIdList.size) {
            1 -> effectIdList[0]
            else -> null
        }
        if (firstIdOrNull == null) return null

        // The result is null when the id is not in the LRU cache; nothing is fetched in that case.
        val firstEffect = synchronized(effectCache) {
            effectCache.get(firstIdOrNull)
        } ?: return null

        val iconFile = downloadIconFile(firstEffect)
        // A failed icon download makes the whole result null.
        return iconFile?.run { firstEffect to this }
    }

    private suspend fun loadTrendingEffectData(): EffectListData? {
        val currentState = effectStateFlow.value
        // A finished result is returned again, even when it is null, until clear resets the state.
        if (currentState is ResultState.Done) {
            return currentState.data
        }
        if (currentState === ResultState.Loading) {
            // Suspends until the load already in progress publishes Done, then shares its data.
            return effectStateFlow.filterIsInstance<ResultState.Done<EffectListData?>>().first().data
        }

        // Marks the load as started before any slow work, so concurrent callers take the waiting
        // branch above.
        effectStateFlow.value = ResultState.Loading

        val cachedEntryJson = TrendingEffectsCache.INSTANCE.getEntry()
        val keva = cachedEntryJson?.let { GsonHolder.getGson().fromJson(it, TrendingEffectKevaEntry::class.java) }

        val finalData = when (checkCacheValidity(keva)) {
            CacheValidity.Missing -> fetchAndSaveTrendingEffects(null)
            // An expired entry is passed on so its version is sent and its response can be reused.
            CacheValidity.Expired -> fetchAndSaveTrendingEffects(keva)
            CacheValidity.Valid -> keva?.response?.run { buildEffectListData(this) }
        }

        effectStateFlow.value = ResultState.Done(finalData)
        return finalData
    }

    // A cached entry is only reused while unexpired and when saved with empty region and language.
    private fun checkCacheValidity(keva: TrendingEffectKevaEntry?): CacheValidity {
        if (keva == null) return CacheValidity.Missing
        // ttl is compared in seconds: at 1000 s past the epoch, a ttl of 999 is Expired.
        if (System.currentTimeMillis() / 1000 > keva.response.ttl) return CacheValidity.Expired
        // Runs after the expiry check, so an expired entry with a set region is still Expired
        // rather than Missing.
        if ("" != keva.priorityRegion) return CacheValidity.Missing
        if ("" != keva.appLanguage) return CacheValidity.Missing
        return CacheValidity.Valid
    }

    private suspend fun fetchAndSaveTrendingEffects(keva: TrendingEffectKevaEntry?): EffectListData? =
        withContext(Dispatchers.IO) {
            try {
                // Sends the cached version, or 0 when there is no entry.
                val effectsResponse = trendingEffectApi.fetchEffectList(keva?.response?.version ?: 0)
                if (effectsResponse.effects.isEmpty()) {
                    // An empty list keeps the previously cached response without saving anything.
                    return@withContext keva?.run { buildEffectListData(response) }
                } else {
                    persistTrendingResponse(effectsResponse)
                    return@withContext buildEffectListData(effectsResponse)
                }
            } catch (e: Exception) {
                // Any failure during the request or parsing yields null.
                return@withContext null
            }
        }

    private fun persistTrendingResponse(effectsResponse: TrendingEffectsResponse) {
        // Saved with empty language and region, the only values checkCacheValidity accepts as
        // Valid.
        val keva = TrendingEffectKevaEntry(
            response = effectsResponse,
            appLanguage = "",
            priorityRegion = ""
        )
        GsonHolder.getGson().toJson(keva).let {
            TrendingEffectsCache.INSTANCE.saveEntry(it)
        }
    }

    private fun buildEffectListData(effectsResponse: TrendingEffectsResponse): EffectListData? {
        if (effectsResponse.effects.isEmpty()) return null

        val labelTokenPairs = mutableListOf<Pair<String, Int>>()
        // Slots start as empty strings and stay empty for effects with a null id or no non-blank
        // name token.
        val effectIdArray = Array(effectsResponse.effects.size) { "" }

        effectsResponse.effects.forEachIndexed { index, effectSchema ->
            val effectId = effectSchema.id ?: return@forEachIndexed
            effectSchema.originalName.split(*CharArray(0)).forEach {
                if (it.isNotBlank()) {
                    val token = it.lowercase()
                    labelTokenPairs.add(token to index)
                    effectIdArray[index] = effectId
                }
            }
            effectSchema.localizedName.split(*CharArray(0)).forEach {
                if (it.isNotBlank()) {
                    val token = it.lowercase()
                    labelTokenPairs.add(token to index)
                    effectIdArray[index] = effectId
                }
            }
        }

        // Each lowercased token maps to the effect indices it came from, so "cat" seen at effects
        // 0 and 2 gives [0, 2].
        val tokenIndexMap = labelTokenPairs.groupBy { it.first }
            .mapValues { entry -> entry.value.map { it.second } }

        val tokenContentList = tokenIndexMap.map { (token, indexList) ->
            TokenContent(token = token, popularityList = indexList)
        }

        val idList = effectIdArray.asList()
        // For repeated ids, including empty slots, toMap keeps the last index.
        val rankMap = idList.mapIndexed { index, id -> id to index }.toMap()

        return EffectListData(
            effectNameTokenList = tokenContentList,
            effectIdList = idList,
            effectIdToRankMap = rankMap
        )
    }

    private suspend fun downloadIconFile(effect: Effect): File? {
        // Bridges the callback-based loader into a suspend call; the coroutine resumes once per
        // callback.
        return suspendCoroutine { continuation ->
            val iconSchema = ImageUrlModel(effect.iconUrl.urlList)
            ImageLoaders.load(iconSchema).withSmallSize().fetchFile(object : FileLoadCallback {
                override fun onSuccess(file: File) {
                    continuation.resume(file)
                }

                override fun onFailure(e: Throwable) {
                    // Failure resumes with null instead of throwing.
                    continuation.resume(null)
                }
            })
        }
    }
}
