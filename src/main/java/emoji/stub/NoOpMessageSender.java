/*
 * Implements PreshownQuadeMex as a disabled preshown-sticker source. The flags report false, the
 * count and version are zero, and both async fetches return null directly. The two nested config
 * classes carry no state; they give getConfig and getDefaultConfig an instance to return.
 * setMaxCount discards its value, so getMaxCount stays 0.
 */
package emoji.stub;

import app.sticker.preshown.PreshownStickerActionMetaData;
import app.sticker.preshown.PreshownStickerMetaData;

import kotlin.coroutines.Continuation;

import sticker.PreshownQuadeMex;

import consumerrequest.PreshownStickerConfig;

import app.sticker.preshown.PreshownConfigResponse;
import app.sticker.preshown.PreshownScoreResponse;

public final class NoOpMessageSender implements PreshownQuadeMex {

    public static final class NoOpTaskFirst implements PreshownStickerConfig {
        NoOpTaskFirst() {
        }
    }

    public static final class NoOpTaskSecond implements PreshownStickerConfig {
        NoOpTaskSecond() {
        }
    }

    @Override
    public Object getPreshownQuadeMexAsync(PreshownStickerMetaData preshownStickerMetaData, PreshownStickerConfig task, boolean flag, Continuation<? super PreshownConfigResponse> continuation) {
        // Returning null directly means a Kotlin caller resumes at once with a null response and
        // never suspends, so callers must handle null.
        return null;
    }

    @Override
    public PreshownStickerConfig getConfig() {
        // getConfig and getDefaultConfig return different config classes, so a caller can tell them
        // apart by type. Each call makes a new instance.
        return new NoOpTaskSecond();
    }

    @Override
    public PreshownStickerConfig getDefaultConfig() {
        return new NoOpTaskFirst();
    }

    @Override
    public int getMaxCount() {
        return 0;
    }

    @Override
    public long getVersion() {
        return 0L;
    }

    @Override
    public boolean isPreshown() {
        return false;
    }

    @Override
    public void setMaxCount(int count) {
    }

    @Override
    public Object getPreshownStickerScoreConfigAsync(PreshownStickerActionMetaData preshownStickerActionMetaData, PreshownStickerConfig task, boolean flag, Continuation<? super PreshownScoreResponse> continuation) {
        // Score requests get the same immediate null result, whatever flag or task is passed.
        return null;
    }

    @Override
    public boolean isScoreEnabled() {
        return false;
    }
}
