package com.ss.android.ugc.aweme.im.sticker.api;

import app.sticker2.StickerEventTracker;
import service.locator.ServiceLocator;
import app.sticker.preshown.PreshownFeedback;
import app.sticker.preshown.StickerSendRecord;
import app.sticker.preshown.StickerStore;
import app.sticker.preshown.PreshownConfigService;
import sticker.StickerPanel;
import sticker.StickerSender;

/**
 * The chat's sticker module as one service, found through the ServiceLocator (its registered
 * implementation is IMStickerMockImpl).
 */
public interface IMStickerApi {
    Companion Companion = new Companion();

    /** The sticker module's event tracker. */
    StickerEventTracker getStickerEventTracker();

    /** The sticker panel (SelviRio stickers): its state decides the SelviRio texts and tracking. */
    StickerPanel getStickerPanel();

    /** Sends set, video and preshown stickers. */
    StickerSender getStickerSender();

    /** The reply-with-a-sticker suggestion switch. */
    DalveNoConfig dalveNoConfig();

    /** The open chat's preshown sticker. */
    PreshownManager preshownManager();

    /** The user's preshown-sticker score and when it was last set. */
    PreshownFeedback getPreshownFeedback();

    /** When the user last sent a sticker. */
    StickerSendRecord getStickerSendRecord();

    /** The stickers this device knows and the chats that showed a preshown sticker. */
    StickerStore getStickerStore();

    /** Whether and which preshown stickers the chat page offers, and the score that limits them. */
    PreshownConfigService getPreshownConfig();

    /** The load state of the user's sticker sets (one for the app). */
    default stickerdata.StickerDataSource stickerDataSource() {
        return stickerdata.StickerDataSource.INSTANCE;
    }

    /** Finds known stickers by a typed word, for the suggestions. */
    default StickerSearcher getStickerSearcher() {
        return StickerSearcher.INSTANCE;
    }

    /** Makes emoji panel items of stickers. */
    default EmojiItemMapper getEmojiItemMapper() {
        return EmojiItemMapper.INSTANCE;
    }

    /** The user's set stickers, for the suggestions. */
    default SetStickerStore getSetStickerStore() {
        return SetStickerStore.INSTANCE;
    }

    /** Makes the sticker panel's tabs (one factory for the app). */
    default StickerItemFactory getItemFactory() {
        return Companion.itemFactory;
    }

    /** Makes the emoji panel's tab lists and tells a tab's sticker set (one for the app). */
    default EmojiTypeProvider getEmojiTypeProvider() {
        return Companion.emojiTypeProvider;
    }

    /** Logs the emoji panel's tab shows (one for the app). */
    default StickerTabTracker getStickerTracker() {
        return Companion.stickerTracker;
    }

    /** The stickers the emoji panels show (one for the app). */
    default StickerRepository getStickerRepository() {
        return Companion.stickerRepository;
    }

    /** Makes the emoji panel's pages (one for the app). */
    default EmojiPanelService getPanelService() {
        return Companion.panelService;
    }

    /** The emoji panel's performance traces (one for the app). */
    default StickerPerfTracer getPerfTracer() {
        return Companion.perfTracer;
    }

    /** The chat page's preshown-sticker service (one for the app). */
    default PreshowService getPreshowService() {
        return PreshowService.INSTANCE;
    }

    /** The sticker module's entry points for the chat room's emoji panel (panel showing, sticker store, preload). */
    default StickerService stickerService() {
        return StickerService.INSTANCE;
    }

    /** The sticker store: opens a set, tells whether the user collected it. */
    default sticker.StickerStoreManager stickerStoreManager() {
        return sticker.StickerStoreManager.INSTANCE;
    }

    /** The sticker module's AB switch (dm_reply_with_sticker) that the chat list's layout manager reads. */
    default app.im.config.DmReplyQuadeMex quadeMex() {
        return app.im.config.DmReplyQuadeMex.INSTANCE;
    }

    default StickerEventTracker stickerEventTracker() {
        return getStickerEventTracker();
    }

    /** The same as get(). */
    static IMStickerApi service() {
        return get();
    }

    static IMStickerApi get() {
        return ServiceLocator.instance().get(IMStickerApi.class);
    }

    final class Companion {
        private final StickerItemFactory itemFactory = new StickerItemFactory();
        private final EmojiTypeProvider emojiTypeProvider = new EmojiTypeProvider();
        private final StickerTabTracker stickerTracker = new StickerTabTracker();
        private final StickerRepository stickerRepository = new StickerRepository();
        private final EmojiPanelService panelService = new EmojiPanelService();
        private final StickerPerfTracer perfTracer = new StickerPerfTracer();

        private Companion() {
        }

        public IMStickerApi get() {
            return IMStickerApi.get();
        }

        public IMStickerApi getInstance() {
            return IMStickerApi.get();
        }
    }
}
