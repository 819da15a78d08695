/*
 * Handles each new Selvirio state, kept in the shared Ref so that a repeated equal value is
 * skipped. It starts a loader, and unless the state is Idle it clears each pending message flag,
 * posting one refresh event per such message, and reports analytics. It may then post a setup
 * event and, for a Loaded state, prefetches each sticker's first mid- and low-resolution URL.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import aimojiflag.isSelvirioPending
import aimojiload.SelvirioLoader
import app.sticker.preshown.PreshownState as SelvirioState
import com.ss.android.ugc.aweme.im.common.model.StickerType
import im.event.FetchStatus
import imageconfig.ImageLoaders
import im.lighten.withCacheChoice
import kotlin.jvm.internal.Ref
import tracker.AnalyticsHelper

private class SelvirioStateHandler(
    private val state: Ref.ObjectRef<SelvirioState?>,
    private val assem: MessageListAssem
) : (SelvirioState?) -> Unit {

    override fun invoke(it: SelvirioState?) {
        // The Ref is updated before any other work, so it always holds the newest handled state.
        if (state.element == it) return
        state.element = it

        // A null state counts as enabled, because null is not Idle.
        val enabled = it !is SelvirioState.Idle
        SelvirioLoader(loadSelvirio = enabled).start()

        if (enabled) {
            assem.chatRoomVM?.getMessages().orEmpty().forEach { msg ->
                if (msg.isSelvirioPending) {
                    msg.isSelvirioPending = false
                    assem.chatRoomVM?.let { model ->
                        val ce = FetchStatus("selvirio refresh", listOf(msg))
                        model.postEvent(ce)
                    }

                }
            }
            AnalyticsHelper.report(
                4,
                assem.sessionInfo.conversationId,
                assem.sessionInfo.sessionType
            )
        }

        // Selvirio setup.
        if (assem.isSelvirioSetupNeeded) {
            // Runs for every new state, Idle included, whenever setup is needed.
            assem.chatRoomVM?.let { model ->
                val ce = FetchStatus("selvirio setup by MessageListAssem", emptyList())
                model.postEvent(ce)
            }
        }

        if (it is SelvirioState.Loaded) {
            it.items.forEach { sticker ->
                sticker.stickerUrl.midResolutionUrl?.urlList?.firstOrNull()?.let { midUrl ->
                    ImageLoaders.load(midUrl).withCacheChoice(StickerType.STABLE_STICKER).prefetch(null)
                }

                sticker.stickerUrl.lowResolutionUrl?.urlList?.firstOrNull()?.let { lowUrl ->
                    ImageLoaders.load(lowUrl).withCacheChoice(StickerType.STABLE_STICKER).prefetch(null)
                }
            }
        }
    }
}
