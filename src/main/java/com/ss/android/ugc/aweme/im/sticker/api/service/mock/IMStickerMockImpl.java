package com.ss.android.ugc.aweme.im.sticker.api.service.mock;

import app.sticker2.StickerEventTracker;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;
import emoji.stub.NoOpEventReporter;

/**
 * The sticker module of this app: the mock that the service registry names for IMStickerApi; its
 * event tracker records nothing (emoji.stub.NoOpEventReporter).
 */
@ServiceImpl
public final class IMStickerMockImpl implements IMStickerApi {
    private final StickerEventTracker tracker = new NoOpEventReporter();

    @Override
    public StickerEventTracker getStickerEventTracker() {
        return tracker;
    }
}
