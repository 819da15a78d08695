package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import aimojiflag.isSelvirioPending
import aimojiload.SelvirioLoader
import aimojistate.SelvirioState
import com.bytedance.im.core.internal.utils.Reason
import com.ss.android.ugc.aweme.im.common.model.StickerType
import imageconfig.ImageLoaders
import imagerequest.withStickerType
import kotlin.jvm.internal.Ref
import listevent.ChatEvent
import tracker.AnalyticsHelper

private class SelvirioStateHandler(
    private val state: Ref.ObjectRef<SelvirioState?>,
    private val assem: MessageListAssem
) : (SelvirioState?) -> Unit {

    /**
     * The shared Ref keeps the last state across calls, so an equal repeat returns early.
     */
    override fun invoke(it: SelvirioState?) {
        if (state.element == it) return
        state.element = it

        // Null counts as enabled, since only Empty disables loading.
        val enabled = it !is SelvirioState.Empty
        SelvirioLoader(loadSelvirio = enabled).start()

        if (enabled) {
            assem.messageRepository().messages().forEach { msg ->
                if (msg.isSelvirioPending) {
                    // The flag is cleared even when no view model exists to post the refresh
                    // event.
                    msg.isSelvirioPending = false
                    assem.chatRoomViewModel()?.let { model ->
                        val reason = Reason("selvirio refresh")
                        // Each pending message is refreshed by its own event.
                        val ce = ChatEvent(reason, listOf(msg))
                        model.postEvent(ce)
                    }

                }
            }
            AnalyticsHelper.report(
                4,
                assem.messageListVM().conversationId(),
                assem.messageListVM().conversationType()
            )
        }

        // Selvirio setup.
        if (assem.isSelvirioSetupNeeded) {
            // Posted whenever setup is needed, whether or not loading is enabled.
            assem.chatRoomViewModel()?.let { model ->
                val reason = Reason("selvirio setup by MessageListAssem")
                val ce = ChatEvent(reason, emptyList())
                model.postEvent(ce)
            }
        }

        if (it is SelvirioState.Loaded) {
            // Only the first URL of each resolution is preloaded. Missing URL lists are skipped.
            it.stickers().forEach { sticker ->
                sticker.getEvent().getMidResolutionUrl()?.urlList?.firstOrNull()?.let { midUrl ->
                    ImageLoaders.load(midUrl).withStickerType(StickerType.STABLE_STICKER).preload()
                }

                sticker.getEvent().getLowResolutionUrl()?.urlList?.firstOrNull()?.let { lowUrl ->
                    ImageLoaders.load(lowUrl).withStickerType(StickerType.STABLE_STICKER).preload()
                }
            }
        }
    }
}
