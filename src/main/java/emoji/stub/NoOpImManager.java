/*
 * Implements StickerPanel as an always-empty, disabled panel. Getters return zero, empty strings,
 * a null selection, an empty list, a default config and an idle load state. Mutators such as add,
 * select, remove and update validate their argument and keep no state, so a later read never
 * reflects an earlier write. getStickerLiveData and getListener hand out a new object on each
 * call, so an observer attached to one LiveData cannot be reached through the next call.
 */
package emoji.stub;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.selvirio.SelviRioSettingsConfig;
import app.selvirio.EnterSelviRioCreationFlowParam;
import app.sticker.preshown.SelviRioSticker;
import app.sticker.preshown.LoadState;
import sticker.StickerCallback;
import sticker.StickerPanel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpImManager implements StickerPanel {
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public String getSelectedId() {
        // There is no selection, so the selected id is null rather than an empty string. Callers
        // must handle null.
        return null;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void add(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    }

    @Override
    public void clear() {
    }

    @Override
    public SelviRioSettingsConfig getConfig() {
        // Returns a fresh config on each call, built mostly from zeros and nulls.
        return new SelviRioSettingsConfig(0L, 0L, 0L, null, null, null, null, null, null, null, null, 2047, null);
    }

    @Override
    public StickerCallback getListener() {
        return new Listener();
    }

    @Override
    public LiveData<LoadState> getStickerLiveData() {
        // Returns a new MutableLiveData with no value set. Nothing ever sets a value on it, so its
        // observers are never called.
        return new MutableLiveData<>();
    }

    @Override
    public List<SelviRioSticker> getStickerList(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return CollectionsKt.emptyList();
    }

    @Override
    public void select(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
    }

    @Override
    public LoadState getCurrentSticker() {
        // Returns the Idle singleton, which agrees with isLoading answering false.
        return LoadState.Idle.INSTANCE;
    }

    @Override
    public boolean hasSticker(String stickerId) {
        // Unlike the other string parameters, stickerId is not null-checked, so null is accepted
        // here.
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isSelected(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return false;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void release() {
    }

    @Override
    public void remove(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

    @Override
    public void reset() {
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    public void update(String enterMethod) {
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
    }

    /**
     * A callback whose onResult only checks its parameter, so every creation-flow result passed to
     * it is dropped.
     */
    public static final class Listener implements StickerCallback {
        Listener() {
        }

        @Override
        public void onResult(EnterSelviRioCreationFlowParam param) {
            Intrinsics.checkNotNullParameter(param, "param");
        }
    }
}
