/*
 * Supplies the sticker module's services for IMStickerApi. Each getter returns one instance made
 * when this object was built, so every caller of it shares the same tracker, panel, sender,
 * preshown records and store. Members not overridden here come from the interface's defaults. The
 * preshown config is built over the same feedback object that getPreshownFeedback returns.
 */
package com.ss.android.ugc.aweme.im.sticker.api.service.mock;

import app.sticker.preshown.PreshownState;
import app.sticker.preshown.PreshownFeedback;
import app.sticker.preshown.StickerSendRecord;
import app.sticker.preshown.StickerStore;
import app.sticker.preshown.PreshownConfigService;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sticker.api.DalveNoConfig;
import com.ss.android.ugc.aweme.im.sticker.api.PreshownManager;

import app.sticker2.StickerEventTracker;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;
import emoji.stub.NoOpEventReporter;
import emoji.stub.NoOpImManager;
import sticker.StickerPanel;
import sticker.StickerSender;
import sticker.StickerSenderImpl;

/**
 * The sticker module of this app: the mock that the service registry names for IMStickerApi; its
 * event tracker records nothing (emoji.stub.NoOpEventReporter) and its sticker panel is the inert
 * emoji.stub.NoOpImManager; stickers are sent by sticker.StickerSenderImpl.
 */
@ServiceImpl
public final class IMStickerMockImpl implements IMStickerApi {
    /**
     * Made once, with the object; getStickerEventTracker and the interface's default
     * stickerEventTracker both return this same tracker.
     */
    private final StickerEventTracker tracker = new NoOpEventReporter();
    private final StickerPanel stickerPanel = new NoOpImManager();
    private final StickerSender stickerSender = new StickerSenderImpl();

    // Its sticker panel offers nothing, so the suggestions are blocked and no sticker is preshown.
    @Override
    public DalveNoConfig dalveNoConfig() {
        // A lambda, so DalveNoConfig has a single abstract method; it answers true on every call.
        return () -> true;
    }

    @Override
    public PreshownManager preshownManager() {
        // Declaring the field after this method is fine, since field initializers run during
        // construction, before any caller can reach this getter.
        return preshownManager;
    }

    private final PreshownManager preshownManager = new PreshownManager() {
        @Override
        public PreshownState currentState() {
            // Always Idle, so this manager never reports any later preshown state.
            return PreshownState.Idle.INSTANCE;
        }

        @Override
        public boolean hasShownFor(Message2 message) {
            // False for any message, null included, since the argument is never read.
            return false;
        }
    };

    @Override
    public StickerEventTracker getStickerEventTracker() {
        return tracker;
    }

    @Override
    public StickerPanel getStickerPanel() {
        return stickerPanel;
    }

    @Override
    public StickerSender getStickerSender() {
        return stickerSender;
    }

    /**
     * Must stay above preshownConfig: field initializers run in textual order, so moving this
     * below that line would hand the config a null feedback.
     */
    private final PreshownFeedback preshownFeedback = new PreshownFeedback();
    private final StickerSendRecord stickerSendRecord = new StickerSendRecord();
    private final StickerStore stickerStore = new StickerStore();

    @Override
    public PreshownFeedback getPreshownFeedback() {
        return preshownFeedback;
    }

    @Override
    public StickerSendRecord getStickerSendRecord() {
        return stickerSendRecord;
    }

    @Override
    public StickerStore getStickerStore() {
        return stickerStore;
    }

    private final PreshownConfigService preshownConfig = new PreshownConfigService(preshownFeedback);

    @Override
    public PreshownConfigService getPreshownConfig() {
        return preshownConfig;
    }
}
