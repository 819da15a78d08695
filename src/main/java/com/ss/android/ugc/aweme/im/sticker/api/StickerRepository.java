package com.ss.android.ugc.aweme.im.sticker.api;

import com.ss.android.ugc.aweme.im.sticker.api.model.StickerSetInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import emoji.EmojiChooseParams;
import stickerevent.RefreshStickerPanelEvent;

/**
 * The stickers the emoji panels show beside the emojis (IMStickerApi.getStickerRepository): the open
 * panels (and sticker pages) register while they live; a load that finds the sticker sets changed marks the tabs for a
 * rebuild (needsRefresh) and tells the panels (RefreshStickerPanelEvent).
 */
public class StickerRepository {
    private final Set<Object> panels = new LinkedHashSet<>();
    private List<Long> setIds = new ArrayList<>();
    private boolean needsRefresh;

    public void registerPanel(Object panel, EmojiChooseParams params) {
        panels.add(panel);
    }

    public void unregisterPanel(Object panel, EmojiChooseParams params) {
        panels.remove(panel);
    }


    public boolean needsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /**
     * The favourite stickers come from the sticker store server with the sets: this build's sticker
     * module has none, so this reloads the sets.
     */
    public void loadFavoriteStickers() {
        loadStickerSets();
    }

    /** Forgets the loaded sticker sets of the ids (an empty page), so that the next load shows them again. */
    public void removeStickers(List<Long> ids) {
        List<Long> kept = new ArrayList<>(setIds);
        if (kept.removeAll(ids)) {
            setIds = kept;
            needsRefresh = true;
        }
    }

    /** Reads the user's sticker sets; when they changed, the open panels rebuild their tabs. */
    public void loadStickerSets() {
        List<Long> ids = new ArrayList<>();
        for (StickerSetInfo info : IMStickerApi.get().getItemFactory().getStickerSets()) {
            ids.add(info.getId());
        }
        if (ids.equals(setIds)) {
            return;
        }
        setIds = ids;
        needsRefresh = true;
        if (!panels.isEmpty()) {
            EventBus.getDefault().post(new RefreshStickerPanelEvent(true, false));
        }
    }
}
