/*
 * Requests channel resources through the Forest loader and records where each successful fetch was
 * stored. fetchAllChannels starts three fetch paths: the common channel, the message template
 * channel, and a coroutine that reads the configured channel list and appends the message template
 * channel to it, so that channel is requested twice. Every path ends in fetchChannelInner, which
 * launches the request on an IO coroutine. On a response with a file path, it writes that path
 * into channelCache under the channel's name. No caller here passes onResult, so results surface
 * only through the cache and the logs.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.resource

import com.bytedance.forest.model.RequestParams
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl
import com.ss.android.ugc.aweme.im.service.service.IDMGeckoCommonChannelManager
import app.gecko.RequestTask
import gecko.ResourceScene
import gecko.SyncResponse
import config.ImResourceSettings
import app.forest.ForestHolder
import im.util.IMLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object DMGeckoCommonChannelManager : IDMGeckoCommonChannelManager {

    /**
     * Resolved on first use, which happens when a fetch method's default resourceFetcher argument
     * is evaluated.
     */
    private val forest by lazy { ForestHolder.instance.forest }

    // Channel name to the location of its fetched resource
    private var channelCache = mutableMapOf<String, String>()

    override fun fetchAllChannels() {
        fetchCommonChannel()
        fetchMessageTemplateChannel()
        fetchLynxChannel()
    }

    private fun fetchCommonChannel(
        resourceFetcher: (String, RequestParams, (SyncResponse) -> Unit) -> RequestTask = forest::fetchResourceAsync,
        onResult: ((Boolean, String?) -> Unit)? = null
    ) {
        fetchChannelInner(COMMON_CHANNEL, resourceFetcher, onResult)
    }

    private fun fetchMessageTemplateChannel(
        resourceFetcher: (String, RequestParams, (SyncResponse) -> Unit) -> RequestTask = forest::fetchResourceAsync,
        onResult: ((Boolean, String?) -> Unit)? = null
    ) {
        fetchChannelInner(MESSAGE_TEMPLATE_LYNX_CHANNEL, resourceFetcher, onResult)
    }

    // Fetches every configured channel together with the message template channel
    private fun fetchLynxChannel(
        resourceFetcher: (String, RequestParams, (SyncResponse) -> Unit) -> RequestTask = forest::fetchResourceAsync,
        onResult: ((Boolean, String?) -> Unit)? = null
    ) {
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        scope.launch {
            // The list is read on the main dispatcher, and each channel's request then runs on its
            // own IO coroutine. If channels() returns a and b, three requests start: a, b and the
            // message template channel.
            ImResourceSettings.NetworkMonitor.instance().channels().plus(MESSAGE_TEMPLATE_LYNX_CHANNEL).forEach {
                fetchChannelInner(it, resourceFetcher, onResult)
            }
        }
    }

    private fun fetchChannelInner(
        channel: String,
        resourceFetcher: (String, RequestParams, (SyncResponse) -> Unit) -> RequestTask,
        onResult: ((Boolean, String?) -> Unit)?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The first argument is empty, and the channel and bundle set in RequestParams
            // describe what to load.
            resourceFetcher.invoke(
                "",
                RequestParams().apply {
                    disableBuiltin = true
                    resourceScene = ResourceScene.OTHER
                    enableRequestReuse = true
                    enableMemoryCache = true
                    enableCDNCache = true
                    this.channel = channel
                    bundle = "/"
                }
            ) { response ->
                if (response.isSuccess() && response.filePath() != null) {
                    channelCache[channel] = response.filePath() ?: ""
                    logResponse(response)
                    onResult?.invoke(true, response.filePath())
                } else {
                    IMLog.error(TAG, response.errorInfo().toString())
                    onResult?.invoke(false, response.errorInfo().toString())
                }
            }
        }
    }

    private fun logResponse(response: SyncResponse) {
        IMLog.debug(TAG, "${response.sourceInfo()}")
        IMLog.debug(TAG, "${response.filePath()}")
        IMLog.debug(TAG, "is cache: ${response.isCache()}")
    }

    @ServiceImpl
    class Service: IDMGeckoCommonChannelManager {

        /**
         * Every Service instance forwards to the same singleton, so all of them share one
         * channelCache.
         */
        private val manager = DMGeckoCommonChannelManager

        override fun fetchAllChannels() {
            manager.fetchAllChannels()
        }

    }
}

private const val COMMON_CHANNEL = "dm_common_channel_0"
private const val MESSAGE_TEMPLATE_LYNX_CHANNEL = "tiktok_im_message_template_lynx"
private const val TAG = "DMGeckoCommonChannelManager"
