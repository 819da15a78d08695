package com.ss.android.ugc.aweme.im.sticker.api;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import router.Router;
import tracing.ReportingConfig;
import tracing.ReportingPlatform;

/**
 * The sticker module's entry points that the chat room's emoji panel uses
 * (IMStickerApi.stickerService()): whether the sticker panel is showing, the sticker store page,
 * its perf key, and loading the user's sticker sets ahead of the panel.
 */
public final class StickerService {
    public static final StickerService INSTANCE = new StickerService();

    /** The route of the sticker store page (the action bar's sticker store button opens the same). */
    static final String STORE_ROUTE = "//im/enter_sticker_store";

    private boolean panelShowing;

    private StickerService() {
    }

    public boolean isPanelShowing() {
        return panelShowing;
    }

    public void setPanelShowing(boolean showing) {
        this.panelShowing = showing;
    }

    /**
     * Opens the sticker store for the conversation, showing the given sticker kinds
     * (StickerKind values); the extras' "uuid" names the chat that opened it.
     */
    public void openStickerStore(Activity activity, List<Integer> kinds, String conversationId, Bundle extras) {
        Router router = Router.build(activity, STORE_ROUTE)
                .withParam("conversation_id", conversationId == null ? "" : conversationId)
                .withParam("kinds", TextUtils.join(",", kinds));
        String uuid = extras == null ? null : extras.getString("uuid");
        if (uuid != null) {
            router.withParam("uuid", uuid);
        }
        router.open();
    }

    /** The perf key of opening the sticker store from the emoji panel. */
    public ReportingConfig storeEntranceKey() {
        return new StoreEntranceKey();
    }

    /** Loads the user's sticker sets, so the emoji panel shows them at once. */
    public void preloadStickers() {
        IMStickerApi.get().getStickerRepository().loadStickerSets();
    }

    private static final class StoreEntranceKey extends ReportingConfig {
        StoreEntranceKey() {
            super("aweme_im_open_sticker_store", null, 0f, ReportingPlatform.TEA, 6, null);
        }
    }
}
