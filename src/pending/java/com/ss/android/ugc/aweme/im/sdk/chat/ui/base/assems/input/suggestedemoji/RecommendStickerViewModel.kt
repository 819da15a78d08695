/*
 * Turns what the user types in a chat into a short search key and fetches recommended stickers for
 * it. updateInput cancels any pending job, waits for typing to settle, then cleans the text with
 * processEmojiInput when the V2 config is on, or with processGiphyInput otherwise.
 * handleProcessedText records the input, then either reuses cached stickers or calls
 * startSearchGiphy. startSearchGiphy sends the query, encrypting it under V2, drops blocked ids,
 * stores the result and publishes it. Results are cached in the local LruCache when V2 is off and
 * in the lazily created DefaultGiphyCache when it is on; prepareBlocklist fills that cache's
 * blocklist.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji

import analytics.SessionSourceMapper
import android.os.SystemClock
import android.util.Base64
import androidx.lifecycle.viewModelScope
import assemstate.StateHolderLazy
import assemstate.findStateHolder
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.google.common.collect.ImmutableSet
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo
import com.ss.android.ugc.aweme.im.common.model.RecommendationStickerInfo
import com.ss.android.ugc.aweme.im.common.model.getSourceName
import com.ss.android.ugc.aweme.im.common.model.toSticker
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.cache.DefaultGiphyCache
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import app.im.config.GiphyRecommendationConfig
import app.im.config.GiphyRecommendationV2Config
import app.im.config.TypingRecommendationHolder
import giphy.GiphyCacheProvider
import im.client2.ConversationApi
import im.util.AccountUtil
import im.util.IMLog
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.collection.LruCache
import app.sticker.recommend.RecommendStickerVMState
import app.sticker.recommend.StickerSourceType
import chat.session.SessionState
import ze2.a_2

class RecommendStickerViewModel : AssemViewModel<RecommendStickerVMState>() {

    /**
     * Session state supplies the conversation id and source type used in the analytics event in
     * startSearchGiphy.
     */
    private val settings by StateHolderLazy(true, findStateHolder(this, SessionState::class.java, null))

    companion object {
        fun log(message: String) {
            IMLog.debug("RecommendStickerViewModel", message)
        }
    }

    /**
     * Matches one ASCII punctuation character from 0x21-0x2F, ':' or '@', 0x5B-0x60 or 0x7B-0x7E;
     * ';' through '?' are not in the set.
     */
    private val punctuationRegex by lazy {
        "([\\u0021-\\u002F\\u003A\\u0040\\u005B-\\u0060\\u007B-\\u007E])".toRegex()
    }

    /**
     * Matches a single space or no-break space; processEmojiInput uses these matches as its first
     * choice of anchors.
     */
    private val whitespaceRegex by lazy {
        "([\\u0020\\u00A0])".toRegex()
    }

    private val trimRegex by lazy {
        "(^\\s+)|(\\s+$)".toRegex()
    }

    /**
     * Matches letters joined by one run of commas/spaces or apostrophes, or a lone letter, so "Hi
     * there" and "don't" are each one match.
     */
    private val wordRegex by lazy {
        "([a-zA-Z]+([,\\u0020]+|[\\u0027]+)*[a-zA-Z]+|[a-zA-Z])".toRegex()
    }

    /**
     * Matches a character from 0x00-0x2F or 0x3A-0x40 followed by at least one character from the
     * second class; the match is a split point when counting words and is turned into a space when
     * cleaning.
     */
    private val symbolRegex by lazy {
        "([\\u0000-\\u002F\\u003A-\\u0040][\\u00A1-\\u00BF\\u005B-\\u0060\\u007B-\\u007F]{1,})".toRegex()
    }

    /**
     * Matches a letter repeated three or more times and removes the whole run, so "heyyyy" becomes
     * "he", not "hey".
     */
    private val collapseRegex by lazy {
        "([a-zA-Z])\\1{2,}".toRegex()
    }

    private val digitRegex by lazy {
        "([0-9]{3,})".toRegex()
    }

    /**
     * Used only while the V2 config is off; with V2 on, storeResults and getCachedStickers go to
     * the giphy client instead.
     */
    private val resultCache by lazy { LruCache<String, List<IMGiphyInfo>>() }
    private val emptyValue = a_2.a
    private val limits by lazy {
        TypingRecommendationHolder.typingRecommendationConfig
    }

    /**
     * Fixed when the view model is created; when it is NONE, updateInput produces an empty key and
     * no query is ever made.
     */
    private var searchSource = if (GiphyRecommendationConfig.isEnabled()) {
        StickerSourceType.GIPHY_CLIENT
    } else {
        StickerSourceType.NONE
    }

    /**
     * Re-evaluated on every read, and empty when V2 is off; startSearchGiphy copies it to a local
     * once so the filter does not rebuild it for each sticker.
     */
    private val blockedWords: ImmutableSet<String>
        get() = if (GiphyRecommendationV2Config.isEnabled()) {
            getGiphyClient().getBlocklist()
        } else {
            ImmutableSet.builder<String>().build()
        }

    /**
     * Volatile so that the double-checked creation in getGiphyClient publishes the instance to
     * other threads.
     */
    @Volatile
    private var giphyClient: DefaultGiphyCache? = null

    /**
     * Returns a fresh default state.
     */
    override fun Z1(): RecommendStickerVMState = RecommendStickerVMState()

    /**
     * Loads the sticker names and passes them to the giphy cache's blocklist; an empty name list
     * leaves the blocklist as it is.
     */
    fun prepareBlocklist() {
        if (!GiphyRecommendationV2Config.isEnabled()) return
        viewModelScope.launch {
            val stickerNames = IMStickerApi.service.stickerPanel.loadStickerNames()
            if (stickerNames.isNotEmpty()) {
                getGiphyClient().updateBlocklist(stickerNames)
            }
        }
    }

    private var inputJob: Job? = null
    /**
     * Debounces typing: each call cancels the previous job, so if "h" and then "hi" arrive within
     * inputDelay, only "hi" is processed.
     */
    fun updateInput(input: String) {
        inputJob?.cancel()

        // Empty input resets to a fresh state at once, with no delay and no query.
        if (input.isEmpty()) {
            z2 { RecommendStickerVMState() }
            return
        }

        inputJob = viewModelScope.launch(Dispatchers.IO) {
            // wait for typing to settle before processing
            delay(limits.inputDelay)
            log("delay for ${limits.inputDelay}")
            val newInput = when (searchSource) {
                StickerSourceType.GIPHY_CLIENT -> {
                    if (GiphyRecommendationV2Config.isEnabled()) {
                        processEmojiInput(input)
                    } else {
                        processGiphyInput(input)
                    }
                }
                else -> ""
            }
            // An empty key means the text was rejected or cleaned away, so any earlier stickers
            // are cleared.
            if (newInput.isNotEmpty()) {
                log("handle processing: $input -> $newInput")
                handleProcessedText(input, newInput)
            } else {
                log("stop processing - empty processed input")
                z2 { copy(stickers = emptyList()) }
            }
        }
    }

    /**
     * Builds the V2 search key. Example: "Hiiii5" is lowercased to "hiiii5", the run collapses to
     * "h5", digits are removed to give "h", there is no whitespace, and the single word match
     * gives "h".
     */
    fun processEmojiInput(input: String): String {
        val trimmedInput = input.trim()
        // Rejects text that is empty after trimming, longer than maxInputLength, or that splits
        // into more than maxWords pieces at symbolRegex matches.
        if (trimmedInput.length > limits.maxInputLength ||
            trimmedInput.isEmpty() ||
            symbolRegex.split(trimmedInput, 0).size > limits.maxWords
        ) {
            return ""
        }

        var processedInput = trimmedInput.lowercase()
        // handle continuously character like heyyyyy
        processedInput = processedInput.replace(collapseRegex, "")
        // handle long digits
        processedInput = processedInput.replace(digitRegex, "")
        // handle digit sequence
        processedInput = processedInput.replace("\\d+".toRegex(), "")

        // Whitespace matches are tried first; only when there are none does the key come from word
        // matches, and the flag records which kind was found.
        var searchWords: List<MatchResult> =
            whitespaceRegex.findAll(processedInput).toList()
        var longestWordMatch = true
        if (searchWords.isEmpty()) {
            searchWords = wordRegex.findAll(processedInput).toList()
            longestWordMatch = false
        }
        if (searchWords.isEmpty()) {
            // Text with neither whitespace nor words is returned as it stands after cleaning.
            return processedInput
        }
        val finalInput = if (searchWords.size == 1) {
            searchWords[0].value
        } else {
            // replace all symbol chars between the matches
            val rawInput = processedInput.substring(
                searchWords.first().range.first,
                searchWords.last().range.last + 1
            )
            val replaceSymbolsInput = rawInput.replace(symbolRegex, " ")
            val removeContu = replaceSymbolsInput.replace(trimRegex, "")
            if (longestWordMatch) {
                removeContu.replace(wordRegex, "")
            } else {
                removeContu
            }
        }

        log("processed result $finalInput")
        return finalInput
    }

    /**
     * Builds the key used when V2 is off. Example: "Hi there" has no punctuation, so wordRegex
     * gives one match, "Hi there", which passes the length check and is returned as "hi there".
     */
    private fun processGiphyInput(prefix: String): String {
        var searchWords: List<MatchResult> =
            punctuationRegex.findAll(prefix).toList()
        var longestWordMatch = true
        if (searchWords.isEmpty()) {
            searchWords = wordRegex.findAll(prefix).toList()
            longestWordMatch = false
        }
        if (searchWords.isEmpty()) {
            return ""
        }
        val finalInput = if (searchWords.size == 1) {
            searchWords[0].value
        } else {
            // replace all symbol chars between the matches
            val rawInput = prefix.substring(
                searchWords.first().range.first,
                searchWords.last().range.last + 1
            )
            val replaceSymbolsInput = rawInput.replace(symbolRegex, " ")
            if (longestWordMatch) {
                replaceSymbolsInput.replace(wordRegex, " ")
            } else {
                replaceSymbolsInput
            }
        }
        log("giphy processed input: $finalInput")
        // The length limit is checked on the extracted key, not on the raw input, and only then is
        // the key lowercased.
        if (finalInput.length > limits.maxInputLength) {
            log("giphy input exceeds limit of: ${limits.maxInputLength}")
            return ""
        }
        return finalInput.lowercase()
    }

    /**
     * Encrypts the key with RSA under PKCS#1 v1.5 padding, using an X.509-encoded public key, and
     * returns the ciphertext as Base64; Android's DEFAULT flag wraps the output with line breaks.
     */
    private fun encryptInput(processedInput: String): String {
        if (processedInput.isEmpty()) {
            return ""
        }
        val publicKey =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAutV83ecuRlp0W6Omt7Ck\n" +
                    "lTS5cs96EhZRrtRtSXBEUzUdkHkQ1IYSe9v3IcWf5xp/Ah6S9DomremOV1ygHrbl\n" +
                    "jjmzNNWTL552Pv0KJckBGxcHE99twRh6X200qD5okc7bi1OmGBJviWJghM+21VFk\n" +
                    "LYBoUa60oCRMQchqJ5E2dPDhhPlMrXIKR7xoGtJjSS8N3PAS9MiKt0UiJ8SxXKvm\n" +
                    "+bbMRSmbCSuvVkk4gWn73GEYS7mWXsu3E1L5w76QWSbW99tixcb2f/HlGVlj4fHq\n" +
                    "3Fiyyj7aDITEI4z4dccDO0wkFVd5ulyksUaf6z6e6cpxMvUT68a5U6fz1EDP3inq\n" +
                    "QQIDAQAB"

        val encodedPublickKey = Base64.decode(publicKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(encodedPublickKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val rsaPublickKey = keyFactory.generatePublic(keySpec)

        val rawInput = processedInput.encodeToByteArray()
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublickKey)
        log("giphy decrypted input: $processedInput")
        val final = Base64.encodeToString(cipher.doFinal(rawInput), Base64.DEFAULT)
        return final
    }

    /**
     * Suspends; it runs inside the input job, so cancelling that job during the cache delay or the
     * query drops this update.
     */
    private suspend fun handleProcessedText(og_input: String, processed: String) {
        // push original input
        z2 { copy(input = og_input, processedInput = processed) }
        // for non giphy source, skip query
        if (searchSource != StickerSourceType.GIPHY_CLIENT) {
            return
        }
        // show cached results if present
        val cachedStickers = getCachedStickers(processed)

        if (cachedStickers.isEmpty()) {
            // start to query sticker api
            startSearchGiphy(processed)
        } else {
            // Under V2, cached results are shown only after a 300 ms pause.
            if (GiphyRecommendationV2Config.isEnabled()) {
                delay(TimeUnit.MILLISECONDS.toMillis(300))
            }
            z2 { copy(stickers = cachedStickers, input = og_input, processedInput = processed) }
            log("get cached results")
        }
    }

    /**
     * Each call gets its own random request id and a start time from the elapsed-time clock, and
     * both are published with the results.
     */
    private suspend fun startSearchGiphy(processedPrefix: String) {
        val currentPrefix = processedPrefix
        val requestIdentifier = UUID.randomUUID().toString()
        val requestStart = SystemClock.elapsedRealtime()
        // Any exception from encryption or the fetch ends the call with no state change and
        // nothing cached.
        val inputWords = try {
            if (GiphyRecommendationV2Config.isEnabled()) {
                val encryptedInput = encryptInput(processedPrefix)
                log("input hash for $encryptedInput")
                val response = IMStickerApi.service.stickerPanel.fetchSticker(encryptedInput)
                if (response.stickerList.isEmpty()) {
                    log("startSearchGiphy error ${response.message}")
                    emptyList<IMGiphyInfo>()
                } else {
                    val isCache = response.isCached
                    val convId = settings.sessionInfo.conversationId
                    val otherSticker = mutableListOf<RecommendationStickerInfo>()
                    val giphySticker = mutableListOf<RecommendationStickerInfo>()
                    // Stickers of type 3 are put ahead of all others in the result; a null type
                    // counts as other.
                    response.stickerList.forEach {
                        if (it.stickerType == null || it.stickerType != 3) {
                            otherSticker.add(it)
                        } else {
                            giphySticker.add(it)
                        }
                    }
                    // The source name reported to analytics comes from the first sticker that is
                    // not type 3, or is empty if there is none.
                    val firstStickerSource = otherSticker.firstOrNull()?.stickerType?.getSourceName() ?: ""

                    IMEmojiAnalytics.sendMatchedKeywordResponse(
                        convId,
                        ConversationApi.findConversation(
                            convId
                        ).toString(),
                        AccountUtil.getCurrentUid(),
                        SessionSourceMapper.map(settings.sessionInfo.sourceType),
                        firstStickerSource,
                        firstStickerSource,
                        isCache
                    )
                    (giphySticker + otherSticker).map { it.toSticker(isCache) }
                }
            } else {
                log("input hash for $processedPrefix is ")
                val response = IMStickerApi.service.stickerPanel.fetchStickers("")
                response.giphyList
            }
        } catch (e: Exception) {
            log("api query fail: ${e.message}")
            return
        }
        val blockedWords = blockedWords
        // Stickers are removed by id when that id is in the blocklist.
        val filterBlocked = inputWords.filterNot { blockedWords.contains(it.id) }
        // Results are published only when at least minStickers remain after filtering; otherwise
        // an empty list is cached for the key.
        if (filterBlocked.size >= TypingRecommendationHolder.typingRecommendationConfig.minStickers) {
            storeResults(currentPrefix, filterBlocked)
            J2 {
                copy(
                    processedInput = currentPrefix,
                    sourceType = searchSource,
                    stickers = filterBlocked,
                    requestStartTime = requestStart,
                    requestId = requestIdentifier
                )
            }
        } else {
            log("server returned result less than min config")
            storeResults(currentPrefix, listOf())
        }
    }

    /**
     * Writes to whichever cache matches the current V2 flag; getCachedStickers reads with the same
     * rule, so switching the flag changes which cache is read.
     */
    private fun storeResults(prefix: String, list: List<IMGiphyInfo>) {
        if (GiphyRecommendationV2Config.isEnabled()) {
            getGiphyClient().putResults(prefix, list)
        } else {
            resultCache.put(prefix, list)
        }
    }

    /**
     * A null cache entry becomes an empty list, so callers only need to check for emptiness.
     */
    private fun getCachedStickers(prefix: String): List<IMGiphyInfo> {
        return if (GiphyRecommendationV2Config.isEnabled()) {
            getGiphyClient().getResults(prefix)
        } else {
            resultCache.get(prefix)
        } ?: emptyList()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending debounced job explicitly when the view model is cleared.
        inputJob?.cancel()
    }

    /**
     * Double-checked locking: the unsynchronized read covers the common case, and the second read
     * inside the lock ensures only one cache is created.
     */
    private fun getGiphyClient(): DefaultGiphyCache {
        return giphyClient ?: synchronized(this) {
            giphyClient ?: GiphyCacheProvider.createGiphyCache().also { giphyClient = it }
        }
    }
}
