/*
 * Fetches risky keywords through a lazily built Retrofit service, stores them in
 * RiskyKeywordsCache, and decides for each message whether its text matches that cache. isRisky
 * reads only the cache and never the network, and refresh clears the cache. recordMessage sets a
 * flag in a message's local extras, and isRisky then returns false for that message.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky.data.api

import config.NetworkConfig
import chat.content.ChatContentParser
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl
import com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService
import com.ss.android.ugc.aweme.im.message.content.TextContent
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import app.im.filter.MessageFilter as MessageHelper
import riskykeywords.RiskyKeywordsCache
import service.locator.ServiceLocator
import settings.privacy.PrivacySettings

@ServiceImpl
class DMRiskyKeywordsService : IDMRiskyKeywordsService {
    private val callbacks = LinkedHashSet<IDMRiskyKeywordsService.Listener>()
    private val serviceLazy: Lazy<RiskyKeywordsService?> = lazy {
        ServiceLocator.instance().get(IRetrofitFactory::class.java)
            .createRetrofit(NetworkConfig.RETROFIT)
            .create(RiskyKeywordsService::class.java)
    }
    private val frequencyGuard = PrivacySettings()

    override fun addListener(newCallback: IDMRiskyKeywordsService.Listener) {
        callbacks.add(newCallback)
    }

    /**
     * The early exits (no Retrofit service, an exception, or a null response) return an empty list
     * without touching the cache. A response whose keyword list is null is still cached, as an
     * empty list.
     */
    override suspend fun getKeywords(): List<String> {
        val service = getRiskyService() ?: return emptyList()
        val response = try {
            service.getRiskyKeywords()
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        return (response.keywords() ?: emptyList()).also { RiskyKeywordsCache.update(it) }
    }

    fun getRiskyService() = serviceLazy.value

    override fun refresh() {
        RiskyKeywordsCache.clear()
    }

    /**
     * Non-text content, system messages, messages sent by me, disabled notifications and already
     * revealed keywords all return false before any text is matched. Null text is also false.
     */
    override fun isRisky(message: Message2): Boolean {
        val content = ChatContentParser.parseContent(message) as? TextContent ?: return false

        if (MessageHelper.isSystemMessage(message)) return false
        if (helper.MessageHelper.isSentByMe(message)) return false
        if (!frequencyGuard.isNotificationEnabled()) return false

        if (isKeywordRevealed(message.localExt)) return false

        return RiskyKeywordsCache.containsRiskyKeyword(content.text ?: return false)
    }

    // A message whose filtered keyword was already revealed carries "1" under this local key
    private fun isKeywordRevealed(map: Map<String, String>?): Boolean =
        map?.get("key_group_chat_filtered_keyword_revealed_before") == "1"

    /**
     * Writes only when localExt is non-null. Once set, the flag makes isKeywordRevealed, and so
     * isRisky, return false for this message.
     */
    override fun recordMessage(message: Message2) {
        message.localExt?.put("key_group_chat_filtered_keyword_revealed_before", "1")
    }

    private companion object
}
